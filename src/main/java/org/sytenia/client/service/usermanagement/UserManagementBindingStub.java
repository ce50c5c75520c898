/*
 * Binding stub of the UserManagement port: each method is the SOAP call of the service's operation,
 * with the element names that its WSDL publishes (participantIds and roleIds for the id lists).
 */
package org.sytenia.client.service.usermanagement;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.Service;

import org.sytenia.client.service.BindingStub;
import org.sytenia.client.service.IOException;

public class UserManagementBindingStub extends BindingStub implements UserManagement {

    public UserManagementBindingStub(URL endpointURL, Service service) throws org.apache.axis.AxisFault {
        super(endpointURL, service, "http://org.sytenia.service.usermanagement/v1/");
    }

    public Integer createParticipant(Participant participant) throws RemoteException, IOException {
        return (Integer) invoke("createParticipant", "participantId", Integer.class, "participant", participant);
    }

    public void deleteParticipant(Integer participantId) throws RemoteException, IOException {
        invoke("deleteParticipant", null, null, "participantId", participantId);
    }

    public void deleteParticipants(int[] participantsIds) throws RemoteException, IOException {
        invoke("deleteParticipants", null, null, "participantIds", participantsIds);
    }

    public Participant[] findAllParticipants() throws RemoteException, IOException {
        return (Participant[]) invoke("findAllParticipants", "participants", Participant[].class);
    }

    public Participant findParticipantById(Integer participantId) throws RemoteException, IOException {
        return (Participant) invoke("findParticipantById", "participant", Participant.class, "participantId", participantId);
    }

    public Participant[] findParticipantsByIds(int[] participantsIds) throws RemoteException, IOException {
        return (Participant[]) invoke("findParticipantsByIds", "participants", Participant[].class, "participantIds", participantsIds);
    }

    public Participant[] findParticipantsByProject(Integer projectId) throws RemoteException, IOException {
        return (Participant[]) invoke("findParticipantsByProject", "participants", Participant[].class, "projectId", projectId);
    }

    public Participant[] findParticipantsByProjectAndRoles(Integer projectId, int[] rolesIds) throws RemoteException, IOException {
        return (Participant[]) invoke("findParticipantsByProjectAndRoles", "participants", Participant[].class, "projectId", projectId, "roleIds", rolesIds);
    }

    public Participant[] findParticipantsByWorkgroup(Integer workgroupId) throws RemoteException, IOException {
        return (Participant[]) invoke("findParticipantsByWorkgroup", "participants", Participant[].class, "workgroupId", workgroupId);
    }

    public void updateParticipant(Participant participant) throws RemoteException, IOException {
        invoke("updateParticipant", null, null, "participant", participant);
    }
}
