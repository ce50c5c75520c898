/*
 * Builds Axis client stubs for the project management port on top of Axis's client Service. Every
 * stub is a ProjectManagementBindingStub, constructed with a URL and this locator and then given
 * the configured port name. The default address and port name are mutable fields, so the setters
 * affect only stubs created afterwards, while existing stubs keep their address. The generic
 * JAX-RPC overrides getPort, getPorts and getServiceName describe the same single port under one
 * namespace.
 */
package org.sytenia.client.service.projectmanagement;

import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;

public class ProjectManagementServiceLocator extends Service implements ProjectManagementService {

    /**
     * Project management service
     */

    public ProjectManagementServiceLocator() {
    }


    public ProjectManagementServiceLocator(EngineConfiguration config) {
        super(config);
    }

    public ProjectManagementServiceLocator(java.lang.String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for ProjectManagementPort
    private String ProjectManagementPort_address = "http://127.0.0.1:8080/Galaxy/ProjectManagement";

    /**
     * Returns the current default address, which both getProjectManagementPort() and
     * getPort(Class) parse into a URL.
     */
    public java.lang.String getProjectManagementPortAddress() {
        return ProjectManagementPort_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String ProjectManagementPortWSDDServiceName = "ProjectManagementPort";

    /**
     * This name is given through setPortName to every stub this locator builds; changing it
     * affects later stubs only.
     */
    public java.lang.String getProjectManagementPortWSDDServiceName() {
        return ProjectManagementPortWSDDServiceName;
    }

    public void setProjectManagementPortWSDDServiceName(java.lang.String name) {
        ProjectManagementPortWSDDServiceName = name;
    }

    /**
     * A malformed default address surfaces as a ServiceException wrapping the
     * MalformedURLException.
     */
    public ProjectManagement getProjectManagementPort() throws ServiceException {
        java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(ProjectManagementPort_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getProjectManagementPort(endpoint);
    }

    /**
     * An AxisFault while constructing the stub yields null instead of an exception, so callers
     * must check the result.
     */
    public ProjectManagement getProjectManagementPort(java.net.URL portAddress) throws ServiceException {
        try {
            ProjectManagementBindingStub _stub = new ProjectManagementBindingStub(portAddress, this);
            _stub.setPortName(getProjectManagementPortWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    public void setProjectManagementPortEndpointAddress(java.lang.String address) {
        ProjectManagementPort_address = address;
    }


    // Use to get a proxy class for ProjectManagementPort
    @Override
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        // Only ProjectManagement or a subtype gets a stub. Any throwable on the way is wrapped in
        // ServiceException, including the one isAssignableFrom raises for a null interface. Other
        // interfaces fall through to the final throw, which names the class.
        try {
            if(ProjectManagement.class.isAssignableFrom(serviceEndpointInterface)) {
                ProjectManagementBindingStub _stub = new ProjectManagementBindingStub(new java.net.URL(ProjectManagementPort_address), this);
                _stub.setPortName(getProjectManagementPortWSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            throw new ServiceException(t);
        }
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * With no QName, the interface decides. A local part equal to the known port name returns the
     * default stub and ignores the namespace. Any other name builds a stub from the interface and
     * relabels it with the given QName.
     */
    @Override
    public java.rmi.Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        if(portName==null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        if("ProjectManagementPort".equals(inputPortName)) {
            return getProjectManagementPort();
        }else{
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub)_stub).setPortName(portName);
            return _stub;
        }
    }

    @Override
    public QName getServiceName() {
        return new QName("http://org.sytenia.service.projectmanagement/v1/", "ProjectManagementService");
    }

    /**
     * Built on the first call to getPorts and reused afterwards, so the set always holds just the
     * one port QName.
     */
    private HashSet ports = null;

    @Override
    public Iterator getPorts() {
        if(ports==null){
            ports = new HashSet();
            ports.add(new QName("http://org.sytenia.service.projectmanagement/v1/","ProjectManagementPort"));
        }
        return ports.iterator();
    }

    /**
     * Only the known port name is accepted, and it replaces the default address for stubs created
     * later; any other name is rejected with ServiceException.
     */
    public void setEndpointAddress(String portName, String address) throws ServiceException {
        if("ProjectManagementPort".equals(portName)) {
            setProjectManagementPortEndpointAddress(address);
        }else{
            throw new ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
     * Only the local part is compared, so the QName's namespace plays no role.
     */
    public void setEndpointAddress(QName portName, String address) throws ServiceException {
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
