/*
 * Binding stub of the ProjectManagement port: each method is the SOAP call of the service's
 * operation, with the element names that its WSDL publishes.
 */
package org.sytenia.client.service.projectmanagement;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.Service;

import org.sytenia.client.service.BindingStub;
import org.sytenia.client.service.IOException;

public class ProjectManagementBindingStub extends BindingStub implements ProjectManagement {

    public ProjectManagementBindingStub(URL endpointURL, Service service) throws org.apache.axis.AxisFault {
        super(endpointURL, service, "http://org.sytenia.service.projectmanagement/v1/");
    }

    public void removeParticipants(Integer projectId, int[] participantIds, int[] roleIds) throws RemoteException, IOException {
        invoke("removeParticipants", null, null, "projectId", projectId, "participantIds", participantIds, "roleIds", roleIds);
    }

    public void removeParticipant(Integer projectId, Integer participantId, int[] roleIds) throws RemoteException, IOException {
        invoke("removeParticipant", null, null, "projectId", projectId, "participantId", participantId, "roleIds", roleIds);
    }

    public Project findProjectById(Integer projectId) throws RemoteException, IOException {
        return (Project) invoke("findProjectById", "project", Project.class, "projectId", projectId);
    }

    public void updateProject(Project project) throws RemoteException, IOException {
        invoke("updateProject", null, null, "project", project);
    }

    public void addRole(Integer projectId, Integer roleId) throws RemoteException, IOException {
        invoke("addRole", null, null, "projectId", projectId, "roleId", roleId);
    }

    public void deleteProject(Integer projectId) throws RemoteException, IOException {
        invoke("deleteProject", null, null, "projectId", projectId);
    }

    public void addParticipant(Integer projectId, Integer participantId, int[] roleIds) throws RemoteException, IOException {
        invoke("addParticipant", null, null, "projectId", projectId, "participantId", participantId, "roleIds", roleIds);
    }

    public void removeRole(Integer projectId, Integer roleId) throws RemoteException, IOException {
        invoke("removeRole", null, null, "projectId", projectId, "roleId", roleId);
    }

    public void removeRoles(Integer projectId, int[] roleIds) throws RemoteException, IOException {
        invoke("removeRoles", null, null, "projectId", projectId, "roleIds", roleIds);
    }

    public void addParticipants(Integer projectId, int[] participantIds, int[] roleIds) throws RemoteException, IOException {
        invoke("addParticipants", null, null, "projectId", projectId, "participantIds", participantIds, "roleIds", roleIds);
    }

    public void addRoles(Integer projectId, int[] roleIds) throws RemoteException, IOException {
        invoke("addRoles", null, null, "projectId", projectId, "roleIds", roleIds);
    }

    public Integer createProject(Project project) throws RemoteException, IOException {
        return (Integer) invoke("createProject", "projectId", Integer.class, "project", project);
    }

    public void deleteProjects(int[] projectIds) throws RemoteException, IOException {
        invoke("deleteProjects", null, null, "projectIds", projectIds);
    }

    public Project[] findAllProjects() throws RemoteException, IOException {
        return (Project[]) invoke("findAllProjects", "projects", Project[].class);
    }

    public Project[] findProjectsByParticipant(Integer participantId) throws RemoteException, IOException {
        return (Project[]) invoke("findProjectsByParticipant", "projects", Project[].class, "participantId", participantId);
    }

    public Project[] findProjectByIds(int[] projectIds) throws RemoteException, IOException {
        return (Project[]) invoke("findProjectByIds", "projects", Project[].class, "projectIds", projectIds);
    }
}
