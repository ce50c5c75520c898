/*
 * Builds Axis client stubs for the role management port, extending Axis's client Service. Every
 * stub is a RoleManagementBindingStub, constructed with a URL and this locator and then given the
 * configured port name. The default address and port name live in mutable fields, so changes made
 * through the setters reach only stubs created afterwards. The JAX-RPC overrides getPort, getPorts
 * and getServiceName all describe this one port under a single namespace.
 */
package org.sytenia.client.service.rolemanagement;

import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;

public class RoleManagementServiceLocator extends Service implements RoleManagementService {

    /**
     * Role management service
     */

    public RoleManagementServiceLocator() {
    }


    public RoleManagementServiceLocator(EngineConfiguration config) {
        super(config);
    }

    public RoleManagementServiceLocator(java.lang.String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for RoleManagementPort
    private java.lang.String RoleManagementPort_address = "http://127.0.0.1:8080/Galaxy/RoleManagement";

    /**
     * Returns the current default address, which getRoleManagementPort() and getPort(Class) parse
     * into a URL each time they run.
     */
    public java.lang.String getRoleManagementPortAddress() {
        return RoleManagementPort_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String RoleManagementPortWSDDServiceName = "RoleManagementPort";

    /**
     * This port name is applied through setPortName to each new stub.
     */
    public java.lang.String getRoleManagementPortWSDDServiceName() {
        return RoleManagementPortWSDDServiceName;
    }

    public void setRoleManagementPortWSDDServiceName(java.lang.String name) {
        RoleManagementPortWSDDServiceName = name;
    }

    /**
     * A malformed default address becomes a ServiceException wrapping the MalformedURLException.
     */
    public RoleManagement getRoleManagementPort() throws ServiceException {
        java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(RoleManagementPort_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getRoleManagementPort(endpoint);
    }

    /**
     * Construction failures reported as AxisFault produce null rather than an exception, and
     * RoleManagementProxy checks for that null.
     */
    public RoleManagement getRoleManagementPort(java.net.URL portAddress) throws ServiceException {
        try {
            RoleManagementBindingStub _stub = new RoleManagementBindingStub(portAddress, this);
            _stub.setPortName(getRoleManagementPortWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    public void setRoleManagementPortEndpointAddress(java.lang.String address) {
        RoleManagementPort_address = address;
    }


    // Use to get a proxy class for RoleManagementPort
    @Override
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        // Only RoleManagement or its subtypes are served. Any throwable is rewrapped as
        // ServiceException, including one raised by a null interface in isAssignableFrom.
        // Unmatched interfaces reach the closing throw, which names the class.
        try {
            if(RoleManagement.class.isAssignableFrom(serviceEndpointInterface)) {
                RoleManagementBindingStub _stub = new RoleManagementBindingStub(new java.net.URL(RoleManagementPort_address), this);
                _stub.setPortName(getRoleManagementPortWSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            throw new ServiceException(t);
        }
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * A null QName defers to the interface. The known local part returns the default stub
     * regardless of namespace. Any other name gets an interface-built stub relabelled with that
     * QName.
     */
    @Override
    public java.rmi.Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        if(portName==null) {
            return getPort(serviceEndpointInterface);
        }

        String inputPortName = portName.getLocalPart();
        if("RoleManagementPort".equals(inputPortName)) {
            return getRoleManagementPort();
        }else{
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub)_stub).setPortName(portName);
            return _stub;
        }
    }

    @Override
    public QName getServiceName() {
        return new QName("http://org.sytenia.service.rolemanagement/v1/", "RoleManagementService");
    }

    /**
     * Filled on the first getPorts call and reused afterwards, so it always holds exactly one port
     * QName.
     */
    private HashSet ports = null;

    @Override
    public Iterator getPorts() {
        if(ports==null){
            ports = new HashSet();
            ports.add(new QName("http://org.sytenia.service.rolemanagement/v1/","RoleManagementPort"));
        }
        return ports.iterator();
    }

    /**
     * Only the known port name may change the default address; other names throw ServiceException.
     */
    public void setEndpointAddress(String portName, String address) throws ServiceException {
        if("RoleManagementPort".equals(portName)) {
            setRoleManagementPortEndpointAddress(address);
        }else{
            throw new ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
     * Delegates on the local part alone, so the namespace is ignored.
     */
    public void setEndpointAddress(QName portName, String address) throws ServiceException {
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
