/*
 * Declares what the locator exposes: the default port address and two factories for a
 * ProjectManagement stub, one using that address and one an explicit URL.
 */
package org.sytenia.client.service.projectmanagement;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface ProjectManagementService extends Service {
    public String getProjectManagementPortAddress();

    public ProjectManagement getProjectManagementPort() throws ServiceException;

    public ProjectManagement getProjectManagementPort(URL portAddress) throws ServiceException;
}
