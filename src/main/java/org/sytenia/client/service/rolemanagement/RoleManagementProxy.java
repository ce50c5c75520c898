/*
 * Wraps a RoleManagement stub from RoleManagementServiceLocator behind the same interface, hiding
 * the locator and the stub-property handling. Each delegating method checks the cached stub,
 * reruns initialisation when it is null, then forwards its arguments unchanged and returns the
 * remote result. The endpoint field and the stub's endpoint-address property are reconciled during
 * initialisation and kept in step by setEndpoint.
 */
package org.sytenia.client.service.rolemanagement;

import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

import org.sytenia.client.service.IOException;

public class RoleManagementProxy implements RoleManagement {

    /**
     * Holds the caller-supplied address to apply to the stub, or, when none was given, the default
     * address read back from the stub after initialisation.
     */
    private String _endpoint = null;

    private RoleManagement roleManagement = null;

    public RoleManagementProxy() {
        _initRoleManagementProxy();
    }

    /**
     * Setting the field first makes initialisation push this address onto the new stub.
     */
    public RoleManagementProxy(String endpoint) {
        _endpoint = endpoint;
        _initRoleManagementProxy();
    }

    /**
     * Builds a new locator on each call and skips the property handling when the port result is
     * null. With _endpoint null, the stub's current address is copied into the field instead of
     * being overwritten.
     */
    private void _initRoleManagementProxy() {
        try {
            roleManagement = (new RoleManagementServiceLocator()).getRoleManagementPort();
            if (roleManagement != null) {
                if (_endpoint != null)
                    ((javax.xml.rpc.Stub)roleManagement)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
                else
                    _endpoint = (String)((javax.xml.rpc.Stub)roleManagement)._getProperty("javax.xml.rpc.service.endpoint.address");
            }

        } catch (ServiceException serviceException) {
        }
    }

    public String getEndpoint() {
        return _endpoint;
    }

    /**
     * Without a stub, the address is only stored and is applied by the next initialisation.
     */
    public void setEndpoint(String endpoint) {
        _endpoint = endpoint;
        if (roleManagement != null)
            ((javax.xml.rpc.Stub)roleManagement)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);

    }

    /**
     * Gives direct access to the lazily built stub.
     */
    public RoleManagement getRoleManagement() {
        if (roleManagement == null)
            _initRoleManagementProxy();
        return roleManagement;
    }

    public Integer createRole(Role role) throws RemoteException, IOException {
        // The same null check precedes every delegation, so a stub that could not be built earlier
        // is attempted again on each call.
        if (roleManagement == null)
            _initRoleManagementProxy();
        return roleManagement.createRole(role);
    }

    public void deleteRole(Integer roleId) throws RemoteException, IOException {
        if (roleManagement == null)
            _initRoleManagementProxy();
        roleManagement.deleteRole(roleId);
    }

    public void deleteRoles(int[] roleIds) throws RemoteException, IOException {
        if (roleManagement == null)
            _initRoleManagementProxy();
        roleManagement.deleteRoles(roleIds);
    }

    public Role[] findAllRoles() throws RemoteException, IOException {
        if (roleManagement == null)
            _initRoleManagementProxy();
        return roleManagement.findAllRoles();
    }

    public Role findRoleById(Integer roleId) throws RemoteException, IOException {
        if (roleManagement == null)
            _initRoleManagementProxy();
        return roleManagement.findRoleById(roleId);
    }

    public Role[] findRoleByIds(int[] roleIds) throws RemoteException, IOException {
        if (roleManagement == null)
            _initRoleManagementProxy();
        return roleManagement.findRoleByIds(roleIds);
    }

    public Role[] findRolesByProject(Integer projectId) throws RemoteException, IOException {
        if (roleManagement == null)
            _initRoleManagementProxy();
        return roleManagement.findRolesByProject(projectId);
    }

    public Role[] findRolesByProjectAndParticipant(Integer projectId,
                                                   Integer participantId) throws RemoteException, IOException {
        if (roleManagement == null)
            _initRoleManagementProxy();
        return roleManagement.findRolesByProjectAndParticipant(projectId, participantId);
    }

    public void updateRole(Role role) throws RemoteException, IOException {
        if (roleManagement == null)
            _initRoleManagementProxy();
        roleManagement.updateRole(role);
    }


}
