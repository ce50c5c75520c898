/*
 * Declares the remote operations on workgroups: creating, updating and deleting them, and looking
 * them up by id, by id list or by participant. It also adds or removes one or many participants in
 * a given workgroup. Every method can throw java.rmi.RemoteException as well as the service's own
 * IOException. Membership changes take the workgroup id first, followed by either one Integer
 * participant id or an int array of them.
 */
package org.sytenia.client.service.workgroupmanagement;

/**
 * Extending java.rmi.Remote makes this a remote interface. WorkgroupManagementProxy and the stubs
 * built by WorkgroupManagementServiceLocator are what callers receive as this type.
 */
public interface WorkgroupManagement extends java.rmi.Remote {
    public void addParticipant(java.lang.Integer workgroupId, java.lang.Integer participantId) throws java.rmi.RemoteException, org.sytenia.client.service.IOException;
    /**
     * int arrays cannot carry null entries, unlike the Integer parameters of the
     * single-participant variants.
     */
    public void addParticipants(java.lang.Integer workgroupId, int[] participantsIds) throws java.rmi.RemoteException, org.sytenia.client.service.IOException;
    public java.lang.Integer createWorkgroup(org.sytenia.client.service.workgroupmanagement.Workgroup workgroup) throws java.rmi.RemoteException, org.sytenia.client.service.IOException;
    public void deleteWorkgroup(java.lang.Integer workgroupId) throws java.rmi.RemoteException, org.sytenia.client.service.IOException;
    public void deleteWorkgroups(int[] workgroupsIds) throws java.rmi.RemoteException, org.sytenia.client.service.IOException;
    public org.sytenia.client.service.workgroupmanagement.Workgroup[] findAllWorkgroups() throws java.rmi.RemoteException, org.sytenia.client.service.IOException;
    public org.sytenia.client.service.workgroupmanagement.Workgroup findWorkgroupById(java.lang.Integer workgroupId) throws java.rmi.RemoteException, org.sytenia.client.service.IOException;
    public org.sytenia.client.service.workgroupmanagement.Workgroup[] findWorkgroupsByIds(int[] workgroupsIds) throws java.rmi.RemoteException, org.sytenia.client.service.IOException;
    /**
     * Looks up in the opposite direction from the id-based finders: a participant id goes in and
     * an array of workgroups comes back.
     */
    public org.sytenia.client.service.workgroupmanagement.Workgroup[] findWorkgroupsByParticipant(java.lang.Integer participantId) throws java.rmi.RemoteException, org.sytenia.client.service.IOException;
    public void removeParticipant(java.lang.Integer workgroupId, java.lang.Integer participantId) throws java.rmi.RemoteException, org.sytenia.client.service.IOException;
    public void removeParticipants(java.lang.Integer workgroupId, int[] participantsIds) throws java.rmi.RemoteException, org.sytenia.client.service.IOException;
    public void updateWorkgroup(org.sytenia.client.service.workgroupmanagement.Workgroup workgroup) throws java.rmi.RemoteException, org.sytenia.client.service.IOException;
}
