/*
 * Declares the locator's contract: the default role port address and factories for a
 * RoleManagement stub at that address or at a given URL.
 */
package org.sytenia.client.service.rolemanagement;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface RoleManagementService extends Service {
    public String getRoleManagementPortAddress();

    public RoleManagement getRoleManagementPort() throws ServiceException;

    public RoleManagement getRoleManagementPort(URL portAddress) throws ServiceException;
}
