/*
 * Wraps a WorkgroupManagement stub from WorkgroupManagementServiceLocator and forwards every
 * interface call to it unchanged, creating the stub lazily. Two fields form the shared state, the
 * endpoint string and the stub, and initialization keeps them consistent. A caller-supplied
 * endpoint is pushed into the stub's endpoint property, and when none was supplied the stub's
 * default address is copied back into the field. Every business method checks for a missing stub,
 * re-runs initialization if needed, then delegates with the same arguments.
 */
package org.sytenia.client.service.workgroupmanagement;

public class WorkgroupManagementProxy implements org.sytenia.client.service.workgroupmanagement.WorkgroupManagement {
    /**
     * Endpoint address as a string; null until supplied by a constructor or setEndpoint, or read
     * from a newly created stub.
     */
    private String _endpoint = null;
    /**
     * The delegate stub. It stays null if the locator fails to build one, which makes the next
     * call try again.
     */
    private org.sytenia.client.service.workgroupmanagement.WorkgroupManagement workgroupManagement = null;
    
    public WorkgroupManagementProxy() {
        _initWorkgroupManagementProxy();
    }
    
    /**
     * Stores the endpoint before initialization runs, so the new stub is pointed at this address
     * instead of the locator's default.
     */
    public WorkgroupManagementProxy(String endpoint) {
        _endpoint = endpoint;
        _initWorkgroupManagementProxy();
    }
    
    /**
     * Asks a fresh locator for a stub, then reconciles the endpoint. A non-null _endpoint is
     * written into the stub; otherwise the stub's current endpoint property is read into
     * _endpoint. If a ServiceException is thrown, the assignment never happens, so the stub field
     * keeps its old value and nothing reaches the caller.
     */
    private void _initWorkgroupManagementProxy() {
        try {
            workgroupManagement = (new org.sytenia.client.service.workgroupmanagement.WorkgroupManagementServiceLocator()).getWorkgroupManagementPort();
            // The locator returns null when stub construction fails with an AxisFault, and the
            // property calls are skipped then.
            if (workgroupManagement != null) {
                if (_endpoint != null)
                    ((javax.xml.rpc.Stub)workgroupManagement)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
                else
                    _endpoint = (String)((javax.xml.rpc.Stub)workgroupManagement)._getProperty("javax.xml.rpc.service.endpoint.address");
            }
            
        }
        catch (javax.xml.rpc.ServiceException serviceException) {}
    }
    
    public String getEndpoint() {
        return _endpoint;
    }
    
    /**
     * Updates the field and, when a stub already exists, its endpoint property right away. Without
     * a stub the value waits until the next successful initialization applies it.
     */
    public void setEndpoint(String endpoint) {
        _endpoint = endpoint;
        if (workgroupManagement != null)
            ((javax.xml.rpc.Stub)workgroupManagement)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        
    }
    
    /**
     * Returns the delegate after running initialization if it was missing. The result can still be
     * null when the locator cannot build a stub.
     */
    public org.sytenia.client.service.workgroupmanagement.WorkgroupManagement getWorkgroupManagement() {
        if (workgroupManagement == null)
            _initWorkgroupManagementProxy();
        return workgroupManagement;
    }
    
    public void addParticipant(java.lang.Integer workgroupId, java.lang.Integer participantId) throws java.rmi.RemoteException, org.sytenia.client.service.IOException{
        // The same lazy-initialization guard appears in every delegating method, so a failed
        // initialization is retried on each later call.
        if (workgroupManagement == null)
            _initWorkgroupManagementProxy();
        // Arguments go to the stub unchanged, and results and exceptions come back the same way;
        // the proxy adds no validation, caching or error handling.
        workgroupManagement.addParticipant(workgroupId, participantId);
    }
    
    public void addParticipants(java.lang.Integer workgroupId, int[] participantsIds) throws java.rmi.RemoteException, org.sytenia.client.service.IOException{
        if (workgroupManagement == null)
            _initWorkgroupManagementProxy();
        workgroupManagement.addParticipants(workgroupId, participantsIds);
    }
    
    public java.lang.Integer createWorkgroup(org.sytenia.client.service.workgroupmanagement.Workgroup workgroup) throws java.rmi.RemoteException, org.sytenia.client.service.IOException{
        if (workgroupManagement == null)
            _initWorkgroupManagementProxy();
        return workgroupManagement.createWorkgroup(workgroup);
    }
    
    public void deleteWorkgroup(java.lang.Integer workgroupId) throws java.rmi.RemoteException, org.sytenia.client.service.IOException{
        if (workgroupManagement == null)
            _initWorkgroupManagementProxy();
        workgroupManagement.deleteWorkgroup(workgroupId);
    }
    
    public void deleteWorkgroups(int[] workgroupsIds) throws java.rmi.RemoteException, org.sytenia.client.service.IOException{
        if (workgroupManagement == null)
            _initWorkgroupManagementProxy();
        workgroupManagement.deleteWorkgroups(workgroupsIds);
    }
    
    public org.sytenia.client.service.workgroupmanagement.Workgroup[] findAllWorkgroups() throws java.rmi.RemoteException, org.sytenia.client.service.IOException{
        if (workgroupManagement == null)
            _initWorkgroupManagementProxy();
        return workgroupManagement.findAllWorkgroups();
    }
    
    public org.sytenia.client.service.workgroupmanagement.Workgroup findWorkgroupById(java.lang.Integer workgroupId) throws java.rmi.RemoteException, org.sytenia.client.service.IOException{
        if (workgroupManagement == null)
            _initWorkgroupManagementProxy();
        return workgroupManagement.findWorkgroupById(workgroupId);
    }
    
    public org.sytenia.client.service.workgroupmanagement.Workgroup[] findWorkgroupsByIds(int[] workgroupsIds) throws java.rmi.RemoteException, org.sytenia.client.service.IOException{
        if (workgroupManagement == null)
            _initWorkgroupManagementProxy();
        return workgroupManagement.findWorkgroupsByIds(workgroupsIds);
    }
    
    public org.sytenia.client.service.workgroupmanagement.Workgroup[] findWorkgroupsByParticipant(java.lang.Integer participantId) throws java.rmi.RemoteException, org.sytenia.client.service.IOException{
        if (workgroupManagement == null)
            _initWorkgroupManagementProxy();
        return workgroupManagement.findWorkgroupsByParticipant(participantId);
    }
    
    public void removeParticipant(java.lang.Integer workgroupId, java.lang.Integer participantId) throws java.rmi.RemoteException, org.sytenia.client.service.IOException{
        if (workgroupManagement == null)
            _initWorkgroupManagementProxy();
        workgroupManagement.removeParticipant(workgroupId, participantId);
    }
    
    public void removeParticipants(java.lang.Integer workgroupId, int[] participantsIds) throws java.rmi.RemoteException, org.sytenia.client.service.IOException{
        if (workgroupManagement == null)
            _initWorkgroupManagementProxy();
        workgroupManagement.removeParticipants(workgroupId, participantsIds);
    }
    
    public void updateWorkgroup(org.sytenia.client.service.workgroupmanagement.Workgroup workgroup) throws java.rmi.RemoteException, org.sytenia.client.service.IOException{
        if (workgroupManagement == null)
            _initWorkgroupManagementProxy();
        workgroupManagement.updateWorkgroup(workgroup);
    }
    
    
}
