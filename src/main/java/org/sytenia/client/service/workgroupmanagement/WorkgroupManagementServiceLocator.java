/*
 * Builds WorkgroupManagement stubs on top of the Axis client Service and holds the port address
 * and port name that each new stub receives. getWorkgroupManagementPort() converts the stored
 * address string to a URL and passes it to the URL overload. That overload creates the binding
 * stub with this locator as its service and sets its port name. getPort, getPorts and
 * setEndpointAddress expose the same configuration through the generic JAX-RPC API. Changing the
 * address or port name therefore affects only stubs created afterwards.
 */
package org.sytenia.client.service.workgroupmanagement;

public class WorkgroupManagementServiceLocator extends org.apache.axis.client.Service implements org.sytenia.client.service.workgroupmanagement.WorkgroupManagementService {
    
    /**
     * Uses the Axis Service defaults. The other constructors forward an engine configuration, or a
     * WSDL location and service name, to the superclass.
     */
    public WorkgroupManagementServiceLocator() {
    }
    
    
    public WorkgroupManagementServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }
    
    public WorkgroupManagementServiceLocator(java.lang.String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }
    
    // Use to get a proxy class for WorkgroupManagementPort
    private java.lang.String WorkgroupManagementPort_address = "http://127.0.0.1:8080/Galaxy/WorkgroupManagement";
    
    public java.lang.String getWorkgroupManagementPortAddress() {
        return WorkgroupManagementPort_address;
    }
    
    // The WSDD service name defaults to the port name.
    private java.lang.String WorkgroupManagementPortWSDDServiceName = "WorkgroupManagementPort";
    
    public java.lang.String getWorkgroupManagementPortWSDDServiceName() {
        return WorkgroupManagementPortWSDDServiceName;
    }
    
    public void setWorkgroupManagementPortWSDDServiceName(java.lang.String name) {
        WorkgroupManagementPortWSDDServiceName = name;
    }
    
    /**
     * A stored address that cannot be parsed as a URL is reported as a ServiceException that wraps
     * the MalformedURLException.
     */
    public org.sytenia.client.service.workgroupmanagement.WorkgroupManagement getWorkgroupManagementPort() throws javax.xml.rpc.ServiceException {
        java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(WorkgroupManagementPort_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getWorkgroupManagementPort(endpoint);
    }
    
    /**
     * An AxisFault during stub construction becomes a null return rather than an exception, so
     * callers must check for null, as WorkgroupManagementProxy does.
     */
    public org.sytenia.client.service.workgroupmanagement.WorkgroupManagement getWorkgroupManagementPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            org.sytenia.client.service.workgroupmanagement.WorkgroupManagementBindingStub _stub = new org.sytenia.client.service.workgroupmanagement.WorkgroupManagementBindingStub(portAddress, this);
            // The port name is the WSDD service name field, which holds WorkgroupManagementPort
            // unless setWorkgroupManagementPortWSDDServiceName changed it.
            _stub.setPortName(getWorkgroupManagementPortWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }
    
    /**
     * Only replaces the stored string. Stubs created earlier keep the URL they were constructed
     * with.
     */
    public void setWorkgroupManagementPortEndpointAddress(java.lang.String address) {
        WorkgroupManagementPort_address = address;
    }
    
    
    // Use to get a proxy class for WorkgroupManagementPort
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            // True when the requested class is WorkgroupManagement or a subtype of it. A null
            // class makes isAssignableFrom throw, and the catch below wraps that as a
            // ServiceException.
            if (org.sytenia.client.service.workgroupmanagement.WorkgroupManagement.class.isAssignableFrom(serviceEndpointInterface)) {
                org.sytenia.client.service.workgroupmanagement.WorkgroupManagementBindingStub _stub = new org.sytenia.client.service.workgroupmanagement.WorkgroupManagementBindingStub(new java.net.URL(WorkgroupManagementPort_address), this);
                _stub.setPortName(getWorkgroupManagementPortWSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            throw new javax.xml.rpc.ServiceException(t);
        }
        // Reached when the requested interface is not WorkgroupManagement or one of its subtypes.
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }
    
    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        // A null port name falls back to lookup by interface alone.
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        java.lang.String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so any namespace with local part
        // WorkgroupManagementPort yields the stub at the stored address. The interface argument is
        // not consulted on this branch.
        if ("WorkgroupManagementPort".equals(inputPortName)) {
            return getWorkgroupManagementPort();
        }
        else  {
            // For any other name, the stub is looked up by interface and then given the caller's
            // full QName as its port name.
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }
    
    public javax.xml.namespace.QName getServiceName() {
        // Builds a new QName from a fixed namespace and local name on every call.
        return new javax.xml.namespace.QName("http://org.sytenia.service.workgoupmanagement/v1/", "WorkgroupManagementService");
    }
    
    private java.util.HashSet ports = null;
    
    public java.util.Iterator getPorts() {
        // The set is created and filled with its single port QName on the first call only. Later
        // calls return iterators over that same cached set.
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("http://org.sytenia.service.workgoupmanagement/v1/", "WorkgroupManagementPort"));
        }
        return ports.iterator();
    }
    
    /**
     * Set the endpoint address for the specified port name.
     */
    public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        
        // Port names are matched exactly and case-sensitively; any other name, including null,
        // raises a ServiceException.
        if ("WorkgroupManagementPort".equals(portName)) {
            setWorkgroupManagementPortEndpointAddress(address);
        }
        else
        { // Unknown Port Name
            throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }
    
    /**
     * Set the endpoint address for the specified port name.
     */
    public void setEndpointAddress(javax.xml.namespace.QName portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        // Only the local part is used, so the namespace is ignored. A null QName fails with
        // NullPointerException before the name is compared.
        setEndpointAddress(portName.getLocalPart(), address);
    }
    
    
}
