package org.sytenia.client.service.workgroupmanagement;

import static org.junit.Assert.assertEquals;
import static org.sytenia.client.service.ServiceAsserts.assertRefused;
import static org.sytenia.client.service.ServiceAsserts.names;

import org.junit.BeforeClass;
import org.junit.Test;
import org.sytenia.GalaxyServer;
import org.sytenia.client.service.usermanagement.Participant;
import org.sytenia.client.service.usermanagement.UserManagementProxy;

/** Workgroups and their participants, through the client proxies. */
public class WorkgroupManagementIT {

	private static WorkgroupManagementProxy workgroups;
	private static UserManagementProxy users;

	@BeforeClass
	public static void connect() throws Exception {
		workgroups = new WorkgroupManagementProxy(GalaxyServer.endpoint("WorkgroupManagement"));
		users = new UserManagementProxy(GalaxyServer.endpoint("UserManagement"));
	}

	@Test
	public void workgroupsAreCreatedFoundUpdatedAndDeleted() throws Exception {
		int alpha = workgroups.createWorkgroup(workgroup("alpha"));
		int beta = workgroups.createWorkgroup(workgroup("beta"));
		int gamma = workgroups.createWorkgroup(workgroup("gamma"));

		Workgroup found = workgroups.findWorkgroupById(alpha);
		assertEquals("alpha", found.getName());
		assertEquals("The alpha group", found.getDescription());
		assertEquals("[alpha, beta]", names(workgroups.findWorkgroupsByIds(new int[] { alpha, beta })));

		found.setName("alpha one");
		workgroups.updateWorkgroup(found);
		assertEquals("alpha one", workgroups.findWorkgroupById(alpha).getName());
		int before = workgroups.findAllWorkgroups().length;

		workgroups.deleteWorkgroup(alpha);
		workgroups.deleteWorkgroups(new int[] { beta, gamma });
		assertEquals(before - 3, workgroups.findAllWorkgroups().length);
		assertRefused("Workgroup " + beta + " does not exist", () -> workgroups.findWorkgroupById(beta));
	}

	@Test
	public void participantsJoinAndLeaveWorkgroups() throws Exception {
		int delta = workgroups.createWorkgroup(workgroup("delta"));
		int epsilon = workgroups.createWorkgroup(workgroup("epsilon"));
		int fay = participant("Fay"), gus = participant("Gus"), hal = participant("Hal");

		workgroups.addParticipant(delta, fay);
		workgroups.addParticipants(delta, new int[] { gus, hal });
		workgroups.addParticipant(epsilon, fay);
		assertEquals("[Fay, Gus, Hal]", names(users.findParticipantsByWorkgroup(delta)));
		assertEquals("[delta, epsilon]", names(workgroups.findWorkgroupsByParticipant(fay)));
		Workgroup renamed = workgroups.findWorkgroupById(epsilon);
		renamed.setDescription("renamed");
		workgroups.updateWorkgroup(renamed);
		assertEquals("[delta, epsilon]", names(workgroups.findWorkgroupsByParticipant(fay)));

		workgroups.removeParticipant(delta, fay);
		workgroups.removeParticipants(delta, new int[] { gus });
		assertEquals("[Hal]", names(users.findParticipantsByWorkgroup(delta)));
		assertEquals("[epsilon]", names(workgroups.findWorkgroupsByParticipant(fay)));

		assertRefused("Participant 999999 does not exist", () -> workgroups.addParticipants(delta, new int[] { 999999 }));
		assertRefused("Workgroup 999999 does not exist", () -> workgroups.addParticipant(999999, fay));
		assertRefused("Participant 999999 does not exist", () -> workgroups.findWorkgroupsByParticipant(999999));
		assertRefused("Workgroup 999999 does not exist", () -> workgroups.deleteWorkgroups(new int[] { 999999 }));
	}

	private static Workgroup workgroup(String name) {
		Workgroup workgroup = new Workgroup();
		workgroup.setName(name);
		workgroup.setDescription("The " + name + " group");
		return workgroup;
	}

	private static int participant(String firstName) throws Exception {
		Participant participant = new Participant();
		participant.setFirstName(firstName);
		return users.createParticipant(participant);
	}
}
