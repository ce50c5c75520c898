/*
 * Declares the remote operations a client can run on participant records. They cover creating and
 * updating a participant, deleting one or several, and lookups that return a single Participant or
 * an array of them. Every operation can fail with java.rmi.RemoteException for transport problems
 * or with the service's own IOException, so callers must handle both. Single records are addressed
 * by boxed Integer ids, and batch calls take int arrays.
 */
package org.sytenia.client.service.usermanagement;

/**
 * Extending java.rmi.Remote makes this a remote interface. UserManagementProxy and the stubs built
 * by UserManagementServiceLocator are what callers receive as this type.
 */
public interface UserManagement extends java.rmi.Remote {
    public java.lang.Integer createParticipant(org.sytenia.client.service.usermanagement.Participant participant) throws java.rmi.RemoteException, org.sytenia.client.service.IOException;
    public void deleteParticipant(java.lang.Integer participantId) throws java.rmi.RemoteException, org.sytenia.client.service.IOException;
    /**
     * The batch variants take primitive int arrays, so an id list cannot hold null entries, while
     * the single-record methods take Integer and accept null.
     */
    public void deleteParticipants(int[] participantsIds) throws java.rmi.RemoteException, org.sytenia.client.service.IOException;
    public org.sytenia.client.service.usermanagement.Participant[] findAllParticipants() throws java.rmi.RemoteException, org.sytenia.client.service.IOException;
    public org.sytenia.client.service.usermanagement.Participant findParticipantById(java.lang.Integer participantId) throws java.rmi.RemoteException, org.sytenia.client.service.IOException;
    public org.sytenia.client.service.usermanagement.Participant[] findParticipantsByIds(int[] participantsIds) throws java.rmi.RemoteException, org.sytenia.client.service.IOException;
    public org.sytenia.client.service.usermanagement.Participant[] findParticipantsByProject(java.lang.Integer projectId) throws java.rmi.RemoteException, org.sytenia.client.service.IOException;
    /**
     * Combines one project id with an array of role ids in a single remote call.
     */
    public org.sytenia.client.service.usermanagement.Participant[] findParticipantsByProjectAndRoles(java.lang.Integer projectId, int[] rolesIds) throws java.rmi.RemoteException, org.sytenia.client.service.IOException;
    public org.sytenia.client.service.usermanagement.Participant[] findParticipantsByWorkgroup(java.lang.Integer workgroupId) throws java.rmi.RemoteException, org.sytenia.client.service.IOException;
    public void updateParticipant(org.sytenia.client.service.usermanagement.Participant participant) throws java.rmi.RemoteException, org.sytenia.client.service.IOException;
}
