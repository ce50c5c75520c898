/*
 * Builds UserManagement stubs on top of the Axis client Service and holds the port address and
 * port name that every new stub receives. getUserManagementPort() turns the stored address string
 * into a URL and hands it to the URL overload. That overload constructs the binding stub with this
 * locator as its service and names its port. The generic JAX-RPC entry points getPort, getPorts
 * and setEndpointAddress work on the same fields, so changing the address or port name affects
 * only stubs created afterwards.
 */
package org.sytenia.client.service.usermanagement;

public class UserManagementServiceLocator extends org.apache.axis.client.Service implements org.sytenia.client.service.usermanagement.UserManagementService {
    
    /**
     * Relies on the Axis Service defaults. The other two constructors pass an engine
     * configuration, or a WSDL location and service name, straight to the superclass.
     */
    public UserManagementServiceLocator() {
    }
    
    
    public UserManagementServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }
    
    public UserManagementServiceLocator(java.lang.String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }
    
    // Use to get a proxy class for UserManagementPort
    private java.lang.String UserManagementPort_address = "http://127.0.0.1:8080/Galaxy/UserManagement";
    
    public java.lang.String getUserManagementPortAddress() {
        return UserManagementPort_address;
    }
    
    // The WSDD service name defaults to the port name.
    private java.lang.String UserManagementPortWSDDServiceName = "UserManagementPort";
    
    public java.lang.String getUserManagementPortWSDDServiceName() {
        return UserManagementPortWSDDServiceName;
    }
    
    public void setUserManagementPortWSDDServiceName(java.lang.String name) {
        UserManagementPortWSDDServiceName = name;
    }
    
    /**
     * A stored address that is not a valid URL is reported as a ServiceException wrapping the
     * MalformedURLException.
     */
    public org.sytenia.client.service.usermanagement.UserManagement getUserManagementPort() throws javax.xml.rpc.ServiceException {
        java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(UserManagementPort_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getUserManagementPort(endpoint);
    }
    
    /**
     * An AxisFault while building the stub becomes a null return instead of an exception, so
     * callers must check the result for null, as UserManagementProxy does.
     */
    public org.sytenia.client.service.usermanagement.UserManagement getUserManagementPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            org.sytenia.client.service.usermanagement.UserManagementBindingStub _stub = new org.sytenia.client.service.usermanagement.UserManagementBindingStub(portAddress, this);
            // The port name comes from the WSDD service name field, which holds UserManagementPort
            // unless setUserManagementPortWSDDServiceName changed it.
            _stub.setPortName(getUserManagementPortWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }
    
    /**
     * Only replaces the stored string. Stubs already handed out keep the URL they were built with.
     */
    public void setUserManagementPortEndpointAddress(java.lang.String address) {
        UserManagementPort_address = address;
    }
    
    
    // Use to get a proxy class for UserManagementPort
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            // isAssignableFrom is true when the requested class is UserManagement or a subtype of
            // it. A null class makes this call throw, and the catch below wraps that as a
            // ServiceException.
            if (org.sytenia.client.service.usermanagement.UserManagement.class.isAssignableFrom(serviceEndpointInterface)) {
                org.sytenia.client.service.usermanagement.UserManagementBindingStub _stub = new org.sytenia.client.service.usermanagement.UserManagementBindingStub(new java.net.URL(UserManagementPort_address), this);
                _stub.setPortName(getUserManagementPortWSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            throw new javax.xml.rpc.ServiceException(t);
        }
        // Reached when the requested interface is not UserManagement or one of its subtypes.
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
        // Only the local part is compared, so any namespace with local part UserManagementPort
        // returns the stub at the stored address. The interface argument is not consulted on this
        // branch.
        if ("UserManagementPort".equals(inputPortName)) {
            return getUserManagementPort();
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
        return new javax.xml.namespace.QName("http://org.sytenia.service.usermanagement/v1/", "UserManagementService");
    }
    
    private java.util.HashSet ports = null;
    
    public java.util.Iterator getPorts() {
        // The port set is built once, on the first call, and then cached. It holds a single QName,
        // and every returned iterator reads that same set.
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("http://org.sytenia.service.usermanagement/v1/", "UserManagementPort"));
        }
        return ports.iterator();
    }
    
    /**
     * Set the endpoint address for the specified port name.
     */
    public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        
        // Port names are matched exactly and case-sensitively; any other name, including null,
        // raises a ServiceException.
        if ("UserManagementPort".equals(portName)) {
            setUserManagementPortEndpointAddress(address);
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
        // Ignores the namespace and delegates on the local part only. A null QName fails with
        // NullPointerException before the name is compared.
        setEndpointAddress(portName.getLocalPart(), address);
    }
    
    
}
