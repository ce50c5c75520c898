/*
 * Declares the JAX-RPC service view for workgroup management: the configured port address, plus a
 * WorkgroupManagement stub at the default address or an explicit URL.
 */
package org.sytenia.client.service.workgroupmanagement;

public interface WorkgroupManagementService extends javax.xml.rpc.Service {
    public String getWorkgroupManagementPortAddress();

    public org.sytenia.client.service.workgroupmanagement.WorkgroupManagement getWorkgroupManagementPort() throws javax.xml.rpc.ServiceException;

    public org.sytenia.client.service.workgroupmanagement.WorkgroupManagement getWorkgroupManagementPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
