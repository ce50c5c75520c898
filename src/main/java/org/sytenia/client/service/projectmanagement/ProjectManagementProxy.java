/*
 * Wraps a ProjectManagement stub obtained from ProjectManagementServiceLocator, so callers can use
 * the interface without handling the locator or JAX-RPC stub properties. The stub is built once
 * during construction and rebuilt on demand. Every delegating method first checks the cached field
 * and reruns initialisation if it is null, then forwards its arguments unchanged and returns the
 * remote result. The endpoint field and the stub's endpoint property are kept in step, in
 * whichever direction initialisation finds them.
 */
package org.sytenia.client.service.projectmanagement;

import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

import org.sytenia.client.service.IOException;

public class ProjectManagementProxy implements ProjectManagement {

    /**
     * Holds either the caller's address, which initialisation pushes onto the stub, or, when none
     * was given, the default address read back from the stub.
     */
    private String _endpoint = null;

    /**
     * Cached stub shared by all delegating methods; it stays null until initialisation succeeds.
     */
    private ProjectManagement projectManagement = null;

    public ProjectManagementProxy() {
        _initProjectManagementProxy();
    }

    /**
     * The endpoint is stored before initialisation so that the new stub gets this address instead
     * of reporting the locator's default.
     */
    public ProjectManagementProxy(String endpoint) {
        _endpoint = endpoint;
        _initProjectManagementProxy();
    }

    /**
     * Creates a fresh locator, asks it for the default port, then reconciles the endpoint through
     * the standard JAX-RPC endpoint-address property. For example, with _endpoint null, the
     * address the stub already holds is copied into the field, so getEndpoint() reports it
     * afterwards.
     */
    private void _initProjectManagementProxy() {
        try {
            projectManagement =
                (new ProjectManagementServiceLocator()).getProjectManagementPort();
            // The locator yields null when stub construction fails, so the property calls are
            // skipped in that case.
            if (projectManagement != null) {
                if (_endpoint != null)
                    ((javax.xml.rpc.Stub)projectManagement)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
                else
                    _endpoint =
                            (String)((javax.xml.rpc.Stub)projectManagement)._getProperty("javax.xml.rpc.service.endpoint.address");
            }

        } catch (ServiceException serviceException) {
        }
    }

    public String getEndpoint() {
        return _endpoint;
    }

    /**
     * If no stub exists yet, the address is only stored; the next initialisation sees a non-null
     * _endpoint and applies it then.
     */
    public void setEndpoint(String endpoint) {
        _endpoint = endpoint;
        if (projectManagement != null)
            ((javax.xml.rpc.Stub)projectManagement)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);

    }

    /**
     * Exposes the underlying stub, building it first if needed, for callers that want to use it
     * directly.
     */
    public ProjectManagement getProjectManagement() {
        if (projectManagement == null)
            _initProjectManagementProxy();
        return projectManagement;
    }

    public void addParticipant(Integer projectId, Integer participantId,
                               int[] roleIds) throws RemoteException, IOException {
        // Every method below repeats this lazy check: a null stub triggers initialisation, which
        // also reapplies any address set through setEndpoint.
        if (projectManagement == null)
            _initProjectManagementProxy();
        projectManagement.addParticipant(projectId, participantId, roleIds);
    }

    public void addParticipants(Integer projectId, int[] participantIds,
                                int[] roleIds) throws RemoteException, IOException {
        if (projectManagement == null)
            _initProjectManagementProxy();
        projectManagement.addParticipants(projectId, participantIds, roleIds);
    }

    public void addRole(Integer projectId, Integer roleId) throws RemoteException, IOException {
        if (projectManagement == null)
            _initProjectManagementProxy();
        projectManagement.addRole(projectId, roleId);
    }

    public void addRoles(Integer projectId, int[] roleIds) throws RemoteException, IOException {
        if (projectManagement == null)
            _initProjectManagementProxy();
        projectManagement.addRoles(projectId, roleIds);
    }

    public java.lang.Integer createProject(org.sytenia.client.service.projectmanagement.Project project) throws RemoteException, IOException {
        if (projectManagement == null)
            _initProjectManagementProxy();
        return projectManagement.createProject(project);
    }

    public void deleteProject(Integer projectId) throws RemoteException, IOException {
        if (projectManagement == null)
            _initProjectManagementProxy();
        projectManagement.deleteProject(projectId);
    }

    public void deleteProjects(int[] projectIds) throws RemoteException, IOException {
        if (projectManagement == null)
            _initProjectManagementProxy();
        projectManagement.deleteProjects(projectIds);
    }

    public Project[] findAllProjects() throws RemoteException, IOException {
        if (projectManagement == null)
            _initProjectManagementProxy();
        return projectManagement.findAllProjects();
    }

    public org.sytenia.client.service.projectmanagement.Project findProjectById(Integer projectId) throws RemoteException, IOException {
        if (projectManagement == null)
            _initProjectManagementProxy();
        return projectManagement.findProjectById(projectId);
    }

    public Project[] findProjectByIds(int[] projectIds) throws RemoteException, IOException {
        if (projectManagement == null)
            _initProjectManagementProxy();
        return projectManagement.findProjectByIds(projectIds);
    }

    public Project[] findProjectsByParticipant(Integer participantId) throws RemoteException, IOException {
        if (projectManagement == null)
            _initProjectManagementProxy();
        return projectManagement.findProjectsByParticipant(participantId);
    }

    public void removeParticipant(Integer projectId, Integer participantId,
                                  int[] roleIds) throws RemoteException, IOException {
        if (projectManagement == null)
            _initProjectManagementProxy();
        projectManagement.removeParticipant(projectId, participantId, roleIds);
    }

    public void removeParticipants(Integer projectId, int[] participantIds,
                                   int[] roleIds) throws RemoteException, IOException {
        if (projectManagement == null)
            _initProjectManagementProxy();
        projectManagement.removeParticipants(projectId, participantIds, roleIds);
    }

    public void removeRole(Integer projectId, Integer roleId) throws RemoteException, IOException {
        if (projectManagement == null)
            _initProjectManagementProxy();
        projectManagement.removeRole(projectId, roleId);
    }

    public void removeRoles(Integer projectId, int[] roleIds) throws RemoteException, IOException {
        if (projectManagement == null)
            _initProjectManagementProxy();
        projectManagement.removeRoles(projectId, roleIds);
    }

    public void updateProject(org.sytenia.client.service.projectmanagement.Project project) throws RemoteException, IOException {
        if (projectManagement == null)
            _initProjectManagementProxy();
        projectManagement.updateProject(project);
    }


}
