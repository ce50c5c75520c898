package org.sytenia.client.service.usermanagement;

import static org.junit.Assert.assertEquals;
import static org.sytenia.client.service.ServiceAsserts.assertRefused;
import static org.sytenia.client.service.ServiceAsserts.names;

import org.junit.BeforeClass;
import org.junit.Test;
import org.sytenia.GalaxyServer;

/** Participants, through the client proxy. */
public class UserManagementIT {

	private static UserManagementProxy users;

	@BeforeClass
	public static void connect() throws Exception {
		users = new UserManagementProxy(GalaxyServer.endpoint("UserManagement"));
	}

	@Test
	public void participantsAreCreatedFoundUpdatedAndDeleted() throws Exception {
		int carl = users.createParticipant(participant("Carl", "carl@example.org"));
		int dora = users.createParticipant(participant("Dora", "dora@example.org"));
		int emil = users.createParticipant(participant("Emil", "emil@example.org"));

		Participant found = users.findParticipantById(carl);
		assertEquals("Carl", found.getFirstName());
		assertEquals("Carl's name", found.getLastName());
		assertEquals("carl@example.org", found.getEmail());
		assertEquals("Lyon", found.getAddress());
		assertEquals("France", found.getCountry());
		assertEquals("Sytenia", found.getOrganisation());
		assertEquals("+33 1", found.getPhone());
		assertEquals("[Carl, Dora]", names(users.findParticipantsByIds(new int[] { carl, dora })));

		found.setEmail("carl@example.com");
		users.updateParticipant(found);
		assertEquals("carl@example.com", users.findParticipantById(carl).getEmail());
		int before = users.findAllParticipants().length;

		users.deleteParticipant(carl);
		users.deleteParticipants(new int[] { dora, emil });
		assertEquals(before - 3, users.findAllParticipants().length);
		assertRefused("Participant " + dora + " does not exist", () -> users.findParticipantById(dora));
		assertRefused("Participant 999999 does not exist", () -> users.deleteParticipants(new int[] { 999999 }));
	}

	@Test
	public void unknownParticipantsAreRefused() throws Exception {
		Participant unknown = participant("Nobody", null);
		unknown.setId(999999);
		assertRefused("Participant 999999 does not exist", () -> users.updateParticipant(unknown));
		assertRefused("Missing identifier: Participant", () -> users.updateParticipant(participant("Nobody", null)));
		assertRefused("Project 999999 does not exist", () -> users.findParticipantsByProject(999999));
		assertRefused("Workgroup 999999 does not exist", () -> users.findParticipantsByWorkgroup(999999));
	}

	private static Participant participant(String firstName, String email) {
		Participant participant = new Participant();
		participant.setFirstName(firstName);
		participant.setLastName(firstName + "'s name");
		participant.setEmail(email);
		participant.setAddress("Lyon");
		participant.setCountry("France");
		participant.setOrganisation("Sytenia");
		participant.setPhone("+33 1");
		return participant;
	}
}
