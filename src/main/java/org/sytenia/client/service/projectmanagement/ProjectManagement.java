/*
 * Declares the remote contract for project operations that both the proxy and the generated
 * binding stub implement. It covers creating, updating, deleting and looking up projects, and
 * attaching or detaching roles and participants. Each operation comes in a single-id form that
 * takes Integer and a batch form that takes int arrays. Every call may fail with RemoteException
 * or with the package's IOException.
 */
package org.sytenia.client.service.projectmanagement;

import java.rmi.Remote;
import java.rmi.RemoteException;

import org.sytenia.client.service.IOException;

public interface ProjectManagement extends Remote {
    
    /**
     * Batch ids are primitive int arrays, so their elements can never be null, while the single-id
     * variants take boxed Integer values that can be null.
     */
    public void removeParticipants(Integer projectId, int[] participantIds, int[] roleIds) throws RemoteException, IOException;
    
    public void removeParticipant(Integer projectId, Integer participantId,
                                  int[] roleIds) throws RemoteException, IOException;
    
    public org.sytenia.client.service.projectmanagement.Project findProjectById(Integer projectId) throws RemoteException, IOException;
    
    public void updateProject(org.sytenia.client.service.projectmanagement.Project project) throws RemoteException, IOException;

    public void addRole(Integer projectId, Integer roleId) throws RemoteException, IOException;

    public void deleteProject(Integer projectId) throws RemoteException, IOException;

    public void addParticipant(Integer projectId, Integer participantId, int[] roleIds) throws RemoteException, IOException;

    public void removeRole(Integer projectId, Integer roleId) throws RemoteException, IOException;

    public void removeRoles(Integer projectId, int[] roleIds) throws RemoteException, IOException;

    public void addParticipants(Integer projectId, int[] participantIds, int[] roleIds) throws RemoteException, IOException;

    public void addRoles(Integer projectId, int[] roleIds) throws RemoteException, IOException;

    /**
     * Creation is the only mutator that returns a value: a boxed Integer from the remote side.
     */
    public java.lang.Integer createProject(org.sytenia.client.service.projectmanagement.Project project) throws RemoteException, IOException;

    public void deleteProjects(int[] projectIds) throws RemoteException, IOException;

    public Project[] findAllProjects() throws RemoteException, IOException;

    public Project[] findProjectsByParticipant(Integer participantId) throws RemoteException, IOException;

    public Project[] findProjectByIds(int[] projectIds) throws RemoteException, IOException;

}
