package org.sytenia.client.service.projectmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.sytenia.client.service.ServiceAsserts.assertRefused;
import static org.sytenia.client.service.ServiceAsserts.names;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.sytenia.GalaxyServer;
import org.sytenia.client.service.rolemanagement.Role;
import org.sytenia.client.service.rolemanagement.RoleManagementProxy;
import org.sytenia.client.service.usermanagement.Participant;
import org.sytenia.client.service.usermanagement.UserManagementProxy;

/** Projects, a project's roles and its participants, through the client proxies. */
public class ProjectManagementIT {

	private static ProjectManagementProxy projects;
	private static RoleManagementProxy roles;
	private static UserManagementProxy users;

	@BeforeClass
	public static void connect() throws Exception {
		projects = new ProjectManagementProxy(GalaxyServer.endpoint("ProjectManagement"));
		roles = new RoleManagementProxy(GalaxyServer.endpoint("RoleManagement"));
		users = new UserManagementProxy(GalaxyServer.endpoint("UserManagement"));
	}

	@Test
	public void projectsAreCreatedFoundUpdatedAndDeleted() throws Exception {
		Calendar start = new GregorianCalendar(2026, Calendar.MARCH, 1, 9, 30);
		Calendar end = new GregorianCalendar(2027, Calendar.JUNE, 30, 18, 0);
		int first = projects.createProject(project("Apollo", start, end));
		int second = projects.createProject(project("Gemini", null, null));

		Project found = projects.findProjectById(first);
		assertEquals("Apollo", found.getName());
		assertEquals("Apollo project", found.getDescription());
		assertEquals(start.getTimeInMillis(), found.getStartDate().getTimeInMillis());
		assertEquals(end.getTimeInMillis(), found.getEndDate().getTimeInMillis());
		assertEquals("[Apollo, Gemini]", names(projects.findProjectByIds(new int[] { first, second })));
		assertTrue(ids(projects.findAllProjects()).containsAll(java.util.Arrays.asList(first, second)));

		found.setName("Apollo 11");
		projects.updateProject(found);
		assertEquals("Apollo 11", projects.findProjectById(first).getName());

		projects.deleteProject(first);
		projects.deleteProjects(new int[] { second });
		assertRefused("Project " + first + " does not exist", () -> projects.findProjectById(first));
		assertTrue(!ids(projects.findAllProjects()).contains(second));
	}

	@Test
	public void unknownProjectsAreRefused() throws Exception {
		Project unknown = project("Nobody", null, null);
		unknown.setId(999999);
		assertRefused("Project 999999 does not exist", () -> projects.updateProject(unknown));
		assertRefused("Project 999999 does not exist", () -> projects.findProjectByIds(new int[] { 999999 }));
		assertRefused("Project 999999 does not exist", () -> projects.deleteProjects(new int[] { 999999 }));
		assertRefused("Missing identifier: Project", () -> projects.findProjectById(null));
		assertRefused("Missing identifier: Project", () -> projects.updateProject(project("Nobody", null, null)));
	}

	@Test
	public void rolesAreAddedToAndRemovedFromAProject() throws Exception {
		int project = projects.createProject(project("Mercury", null, null));
		int pilot = role("pilot"), engineer = role("engineer"), doctor = role("doctor");

		projects.addRole(project, pilot);
		projects.addRoles(project, new int[] { engineer, doctor });
		assertEquals("[doctor, engineer, pilot]", names(roles.findRolesByProject(project)));
		Project renamed = projects.findProjectById(project);
		renamed.setName("Mercury 7");
		projects.updateProject(renamed);
		assertEquals("[doctor, engineer, pilot]", names(roles.findRolesByProject(project)));

		projects.removeRole(project, pilot);
		projects.removeRoles(project, new int[] { engineer });
		assertEquals("[doctor]", names(roles.findRolesByProject(project)));

		assertRefused("Role 999999 does not exist", () -> projects.addRole(project, 999999));
	}

	@Test
	public void participantsTakeRolesInAProject() throws Exception {
		int project = projects.createProject(project("Skylab", null, null));
		int other = projects.createProject(project("Vostok", null, null));
		int pilot = role("pilot"), engineer = role("engineer");
		int ann = participant("Ann"), bob = participant("Bob");

		projects.addParticipant(project, ann, new int[] { pilot, engineer });
		projects.addParticipants(project, new int[] { bob }, new int[] { pilot });
		projects.addParticipant(other, bob, new int[] { engineer });

		assertEquals("[Skylab, Vostok]", names(projects.findProjectsByParticipant(bob)));
		assertEquals("[Skylab]", names(projects.findProjectsByParticipant(ann)));
		// Ann holds two roles in the project and is listed once
		assertEquals("[Ann, Bob]", names(users.findParticipantsByProject(project)));
		assertEquals("[Ann]", names(users.findParticipantsByProjectAndRoles(project, new int[] { engineer })));
		assertEquals("[engineer, pilot]", names(roles.findRolesByProjectAndParticipant(project, ann)));

		projects.removeParticipant(project, ann, new int[] { engineer });
		assertEquals("[pilot]", names(roles.findRolesByProjectAndParticipant(project, ann)));
		projects.removeParticipants(project, new int[] { ann, bob }, new int[] { pilot });
		assertEquals(0, users.findParticipantsByProject(project).length);
		assertEquals("[Vostok]", names(projects.findProjectsByParticipant(bob)));

		assertRefused("Participant 999999 does not exist",
				() -> projects.addParticipant(project, 999999, new int[] { pilot }));
		assertRefused("Project 999999 does not exist",
				() -> projects.removeParticipants(999999, new int[] { ann }, new int[] { pilot }));
	}

	private static Project project(String name, Calendar start, Calendar end) {
		Project project = new Project();
		project.setName(name);
		project.setDescription(name + " project");
		project.setStartDate(start);
		project.setEndDate(end);
		return project;
	}

	private static int role(String name) throws Exception {
		Role role = new Role();
		role.setName(name);
		return roles.createRole(role);
	}

	private static int participant(String firstName) throws Exception {
		Participant participant = new Participant();
		participant.setFirstName(firstName);
		return users.createParticipant(participant);
	}

	private static java.util.List<Integer> ids(Project[] found) {
		java.util.List<Integer> ids = new java.util.ArrayList<Integer>();
		for (Project project : found)
			ids.add(project.getId());
		return ids;
	}
}
