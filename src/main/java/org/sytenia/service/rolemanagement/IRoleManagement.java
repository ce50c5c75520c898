package org.sytenia.service.rolemanagement;

import java.io.IOException;
import java.util.List;

/**
 * This class manages the access to role information.
 * 
 */
public interface IRoleManagement {

	/**
	 * @return all roles available within a project 
	 */
	public List<Role> findRolesByProject(Integer projectId) throws IOException;
	/**
	 * @return all roles currently stored 
	 */
	public List<Role> findAllRoles() throws IOException;
	/**
	 * @param roleId the unique id of the role
	 * @return information about the role
	 */
	public Role findRoleById(Integer roleId) throws IOException;
	/**
	 * @param roleIds the unique id list of roles
	 * @return information about the roles
	 */	
	public List<Role> findRoleByIds(List<Integer> roleIds) throws IOException;
	/**
	 * @return the roles the participant holds within the project 
	 */			
	public List<Role> findRolesByProjectAndParticipant(Integer projectId,Integer participantId) throws IOException;
	
	/**
	 * Persists a new role to the storage. 
	 * A unique id will be assigned before storing.
	 * @return the id of the new role
	 */
	public Integer createRole(Role role) throws IOException;
	
	/**
	 * Delete the specified role. 
	 * @param roleId the unique id of the role to be deleted
	 */
	public void deleteRole(Integer roleId) throws IOException;
	
	/**
	 * Delete the specified roles. 
	 * @param roleId the unique ids of the roles to be deleted
	 */
	public void deleteRoles(List<Integer> roleId) throws IOException;	
	
	/**
	 * Update the specified role.
	 * @param role the role information
	 */
	public void updateRole( Role role ) throws IOException;
	
}
