/*
 * Binding stub of the RoleManagement port: each method is the SOAP call of the service's operation,
 * with the element names that its WSDL publishes.
 */
package org.sytenia.client.service.rolemanagement;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.Service;

import org.sytenia.client.service.BindingStub;
import org.sytenia.client.service.IOException;

public class RoleManagementBindingStub extends BindingStub implements RoleManagement {

    public RoleManagementBindingStub(URL endpointURL, Service service) throws org.apache.axis.AxisFault {
        super(endpointURL, service, "http://org.sytenia.service.rolemanagement/v1/");
    }

    public Integer createRole(Role role) throws RemoteException, IOException {
        return (Integer) invoke("createRole", "roleId", Integer.class, "role", role);
    }

    public void deleteRole(Integer roleId) throws RemoteException, IOException {
        invoke("deleteRole", null, null, "roleId", roleId);
    }

    public void deleteRoles(int[] roleIds) throws RemoteException, IOException {
        invoke("deleteRoles", null, null, "roleIds", roleIds);
    }

    public Role[] findAllRoles() throws RemoteException, IOException {
        return (Role[]) invoke("findAllRoles", "roles", Role[].class);
    }

    public Role findRoleById(Integer roleId) throws RemoteException, IOException {
        return (Role) invoke("findRoleById", "role", Role.class, "roleId", roleId);
    }

    public Role[] findRoleByIds(int[] roleIds) throws RemoteException, IOException {
        return (Role[]) invoke("findRoleByIds", "roles", Role[].class, "roleIds", roleIds);
    }

    public Role[] findRolesByProject(Integer projectId) throws RemoteException, IOException {
        return (Role[]) invoke("findRolesByProject", "roles", Role[].class, "projectId", projectId);
    }

    public Role[] findRolesByProjectAndParticipant(Integer projectId, Integer participantId) throws RemoteException, IOException {
        return (Role[]) invoke("findRolesByProjectAndParticipant", "roles", Role[].class, "projectId", projectId, "participantId", participantId);
    }

    public void updateRole(Role role) throws RemoteException, IOException {
        invoke("updateRole", null, null, "role", role);
    }
}
