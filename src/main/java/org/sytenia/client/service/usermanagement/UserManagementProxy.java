/*
 * Wraps a UserManagement stub obtained from UserManagementServiceLocator and forwards every
 * interface call to it unchanged, creating the stub lazily. The proxy keeps two pieces of shared
 * state, the endpoint string and the stub, and keeps them in step. An endpoint given before the
 * stub exists is written into the stub when it is created. When no endpoint was given, the stub's
 * own default address is read back into the field. Each business method first re-runs
 * initialization if the stub is still null, then delegates.
 */
package org.sytenia.client.service.usermanagement;

public class UserManagementProxy implements org.sytenia.client.service.usermanagement.UserManagement {
    /**
     * Endpoint address as a string; null means the address assigned by the locator to a fresh stub
     * is used and then copied here.
     */
    private String _endpoint = null;
    /**
     * The delegate stub. It stays null when the locator cannot supply one, which makes the next
     * call try again.
     */
    private org.sytenia.client.service.usermanagement.UserManagement userManagement = null;
    
    public UserManagementProxy() {
        _initUserManagementProxy();
    }
    
    public UserManagementProxy(String endpoint) {
        _endpoint = endpoint;
        _initUserManagementProxy();
    }
    
    /**
     * Obtains a stub from a new locator, then reconciles the endpoint. A non-null _endpoint
     * overrides the stub's endpoint property; otherwise the stub's current property value becomes
     * _endpoint. If a ServiceException is thrown, the assignment never happens, so the stub field
     * keeps its old value and nothing propagates from here.
     */
    private void _initUserManagementProxy() {
        try {
            userManagement = (new org.sytenia.client.service.usermanagement.UserManagementServiceLocator()).getUserManagementPort();
            // The locator returns null when building the stub fails with an AxisFault, so both
            // property calls are skipped in that case.
            if (userManagement != null) {
                if (_endpoint != null)
                    ((javax.xml.rpc.Stub)userManagement)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
                else
                    _endpoint = (String)((javax.xml.rpc.Stub)userManagement)._getProperty("javax.xml.rpc.service.endpoint.address");
            }
            
        }
        catch (javax.xml.rpc.ServiceException serviceException) {}
    }
    
    public String getEndpoint() {
        return _endpoint;
    }
    
    /**
     * Stores the address and, if a stub already exists, writes it to the stub's endpoint property
     * at once. Otherwise the stored value is pushed into the stub when initialization next
     * succeeds.
     */
    public void setEndpoint(String endpoint) {
        _endpoint = endpoint;
        if (userManagement != null)
            ((javax.xml.rpc.Stub)userManagement)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        
    }
    
    /**
     * Exposes the underlying delegate and runs initialization first if needed. It can still return
     * null if the locator could not create a stub.
     */
    public org.sytenia.client.service.usermanagement.UserManagement getUserManagement() {
        if (userManagement == null)
            _initUserManagementProxy();
        return userManagement;
    }
    
    public java.lang.Integer createParticipant(org.sytenia.client.service.usermanagement.Participant participant) throws java.rmi.RemoteException, org.sytenia.client.service.IOException{
        // This lazy-initialization guard is repeated in every delegating method, so the first call
        // after a failed attempt retries obtaining the stub.
        if (userManagement == null)
            _initUserManagementProxy();
        // The result and any exceptions come straight from the stub; the proxy adds no conversion,
        // caching or error handling of its own.
        return userManagement.createParticipant(participant);
    }
    
    public void deleteParticipant(java.lang.Integer participantId) throws java.rmi.RemoteException, org.sytenia.client.service.IOException{
        if (userManagement == null)
            _initUserManagementProxy();
        userManagement.deleteParticipant(participantId);
    }
    
    public void deleteParticipants(int[] participantsIds) throws java.rmi.RemoteException, org.sytenia.client.service.IOException{
        if (userManagement == null)
            _initUserManagementProxy();
        userManagement.deleteParticipants(participantsIds);
    }
    
    public org.sytenia.client.service.usermanagement.Participant[] findAllParticipants() throws java.rmi.RemoteException, org.sytenia.client.service.IOException{
        if (userManagement == null)
            _initUserManagementProxy();
        return userManagement.findAllParticipants();
    }
    
    public org.sytenia.client.service.usermanagement.Participant findParticipantById(java.lang.Integer participantId) throws java.rmi.RemoteException, org.sytenia.client.service.IOException{
        if (userManagement == null)
            _initUserManagementProxy();
        return userManagement.findParticipantById(participantId);
    }
    
    public org.sytenia.client.service.usermanagement.Participant[] findParticipantsByIds(int[] participantsIds) throws java.rmi.RemoteException, org.sytenia.client.service.IOException{
        if (userManagement == null)
            _initUserManagementProxy();
        return userManagement.findParticipantsByIds(participantsIds);
    }
    
    public org.sytenia.client.service.usermanagement.Participant[] findParticipantsByProject(java.lang.Integer projectId) throws java.rmi.RemoteException, org.sytenia.client.service.IOException{
        if (userManagement == null)
            _initUserManagementProxy();
        return userManagement.findParticipantsByProject(projectId);
    }
    
    public org.sytenia.client.service.usermanagement.Participant[] findParticipantsByProjectAndRoles(java.lang.Integer projectId, int[] rolesIds) throws java.rmi.RemoteException, org.sytenia.client.service.IOException{
        if (userManagement == null)
            _initUserManagementProxy();
        return userManagement.findParticipantsByProjectAndRoles(projectId, rolesIds);
    }
    
    public org.sytenia.client.service.usermanagement.Participant[] findParticipantsByWorkgroup(java.lang.Integer workgroupId) throws java.rmi.RemoteException, org.sytenia.client.service.IOException{
        if (userManagement == null)
            _initUserManagementProxy();
        return userManagement.findParticipantsByWorkgroup(workgroupId);
    }
    
    public void updateParticipant(org.sytenia.client.service.usermanagement.Participant participant) throws java.rmi.RemoteException, org.sytenia.client.service.IOException{
        if (userManagement == null)
            _initUserManagementProxy();
        userManagement.updateParticipant(participant);
    }
    
    
}
