package org.sytenia.client.service.rolemanagement;

import static org.junit.Assert.assertEquals;
import static org.sytenia.client.service.ServiceAsserts.assertRefused;
import static org.sytenia.client.service.ServiceAsserts.names;

import org.junit.BeforeClass;
import org.junit.Test;
import org.sytenia.GalaxyServer;

/** Roles, through the client proxy. */
public class RoleManagementIT {

	private static RoleManagementProxy roles;

	@BeforeClass
	public static void connect() throws Exception {
		roles = new RoleManagementProxy(GalaxyServer.endpoint("RoleManagement"));
	}

	@Test
	public void rolesAreCreatedFoundUpdatedAndDeleted() throws Exception {
		int author = roles.createRole(role("author"));
		int reviewer = roles.createRole(role("reviewer"));
		int reader = roles.createRole(role("reader"));

		Role found = roles.findRoleById(author);
		assertEquals("author", found.getName());
		assertEquals("The author", found.getDescription());
		assertEquals("modelling", found.getCategory());
		assertEquals("[author, reviewer]", names(roles.findRoleByIds(new int[] { author, reviewer })));

		found.setCategory("writing");
		roles.updateRole(found);
		assertEquals("writing", roles.findRoleById(author).getCategory());
		int before = roles.findAllRoles().length;

		roles.deleteRole(author);
		roles.deleteRoles(new int[] { reviewer, reader });
		assertEquals(before - 3, roles.findAllRoles().length);
		assertRefused("Role " + reader + " does not exist", () -> roles.findRoleById(reader));
	}

	@Test
	public void unknownRolesAreRefused() throws Exception {
		Role unknown = role("nobody");
		unknown.setId(999999);
		assertRefused("Role 999999 does not exist", () -> roles.updateRole(unknown));
		assertRefused("Role 999999 does not exist", () -> roles.deleteRoles(new int[] { 999999 }));
		assertRefused("Project 999999 does not exist", () -> roles.findRolesByProject(999999));
	}

	private static Role role(String name) {
		Role role = new Role();
		role.setName(name);
		role.setDescription("The " + name);
		role.setCategory("modelling");
		return role;
	}
}
