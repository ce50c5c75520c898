/*
 * Binding stub of the WorkgroupManagement port: each method is the SOAP call of the service's
 * operation, with the namespace and element names that its WSDL publishes (participantIds,
 * workgroupsIds for findWorkgroupsByIds and workgroupIds for deleteWorkgroups).
 */
package org.sytenia.client.service.workgroupmanagement;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.Service;

import org.sytenia.client.service.BindingStub;
import org.sytenia.client.service.IOException;

public class WorkgroupManagementBindingStub extends BindingStub implements WorkgroupManagement {

    public WorkgroupManagementBindingStub(URL endpointURL, Service service) throws org.apache.axis.AxisFault {
        super(endpointURL, service, "http://org.sytenia.service.workgoupmanagement/v1/");
    }

    public void addParticipant(Integer workgroupId, Integer participantId) throws RemoteException, IOException {
        invoke("addParticipant", null, null, "workgroupId", workgroupId, "participantId", participantId);
    }

    public void addParticipants(Integer workgroupId, int[] participantsIds) throws RemoteException, IOException {
        invoke("addParticipants", null, null, "workgroupId", workgroupId, "participantIds", participantsIds);
    }

    public Integer createWorkgroup(Workgroup workgroup) throws RemoteException, IOException {
        return (Integer) invoke("createWorkgroup", "workgroupId", Integer.class, "workgroup", workgroup);
    }

    public void deleteWorkgroup(Integer workgroupId) throws RemoteException, IOException {
        invoke("deleteWorkgroup", null, null, "workgroupId", workgroupId);
    }

    public void deleteWorkgroups(int[] workgroupsIds) throws RemoteException, IOException {
        invoke("deleteWorkgroups", null, null, "workgroupIds", workgroupsIds);
    }

    public Workgroup[] findAllWorkgroups() throws RemoteException, IOException {
        return (Workgroup[]) invoke("findAllWorkgroups", "workgroups", Workgroup[].class);
    }

    public Workgroup findWorkgroupById(Integer workgroupId) throws RemoteException, IOException {
        return (Workgroup) invoke("findWorkgroupById", "workgroup", Workgroup.class, "workgroupId", workgroupId);
    }

    public Workgroup[] findWorkgroupsByIds(int[] workgroupsIds) throws RemoteException, IOException {
        return (Workgroup[]) invoke("findWorkgroupsByIds", "workgroups", Workgroup[].class, "workgroupsIds", workgroupsIds);
    }

    public Workgroup[] findWorkgroupsByParticipant(Integer participantId) throws RemoteException, IOException {
        return (Workgroup[]) invoke("findWorkgroupsByParticipant", "workgroups", Workgroup[].class, "participantId", participantId);
    }

    public void removeParticipant(Integer workgroupId, Integer participantId) throws RemoteException, IOException {
        invoke("removeParticipant", null, null, "workgroupId", workgroupId, "participantId", participantId);
    }

    public void removeParticipants(Integer workgroupId, int[] participantsIds) throws RemoteException, IOException {
        invoke("removeParticipants", null, null, "workgroupId", workgroupId, "participantIds", participantsIds);
    }

    public void updateWorkgroup(Workgroup workgroup) throws RemoteException, IOException {
        invoke("updateWorkgroup", null, null, "workgroup", workgroup);
    }
}
