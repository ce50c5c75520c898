/*
 * Declares the JAX-RPC service view for participant management: the configured port address, plus
 * a UserManagement stub at the default address or an explicit URL.
 */
package org.sytenia.client.service.usermanagement;

public interface UserManagementService extends javax.xml.rpc.Service {
    public String getUserManagementPortAddress();

    public org.sytenia.client.service.usermanagement.UserManagement getUserManagementPort() throws javax.xml.rpc.ServiceException;

    public org.sytenia.client.service.usermanagement.UserManagement getUserManagementPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
