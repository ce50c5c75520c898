/*
 * Declares the remote contract for role operations that both RoleManagementProxy and the generated
 * binding stub implement. It covers creating, updating, deleting and finding roles, singly or in
 * batches, and listing roles by project or by project and participant. Every call may throw
 * RemoteException or the package's IOException.
 */
package org.sytenia.client.service.rolemanagement;

import java.rmi.Remote;
import java.rmi.RemoteException;

import org.sytenia.client.service.IOException;

public interface RoleManagement extends Remote {

    public Integer createRole(Role role) throws RemoteException, IOException;

    public void deleteRole(Integer roleId) throws RemoteException, IOException;

    public void deleteRoles(int[] roleIds) throws RemoteException, IOException;

    public Role[] findAllRoles() throws RemoteException, IOException;

    public Role findRoleById(Integer roleId) throws RemoteException, IOException;

    public Role[] findRoleByIds(int[] roleIds) throws RemoteException, IOException;

    public Role[] findRolesByProject(Integer projectId) throws RemoteException, IOException;

    public Role[] findRolesByProjectAndParticipant(Integer projectId,
                                                   Integer participantId) throws RemoteException, IOException;

    public void updateRole(Role role) throws RemoteException, IOException;

}
