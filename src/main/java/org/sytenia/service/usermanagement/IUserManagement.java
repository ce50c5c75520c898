package org.sytenia.service.usermanagement;

import java.io.IOException;
import java.util.List;

/**
 * This class manages the access to participant information.
 * 
 */
public interface IUserManagement {


	/**
	 * Persists a new user to the storage. 
	 * A unique id will be assigned before storing.
	 * @param user the information about the user
	 * @return the user id
	 */
	public Integer createParticipant(Participant user) throws IOException;

	/**
	 * Updates information related to the user into the storage.
	 * @param user the information about the user
	 */
	public void updateParticipant(Participant user) throws IOException;

	/**
	 * Deletes information related to the user.
	 * @param userId the unique id of the user
	 */
	public void deleteParticipant(Integer userId) throws IOException;

	/**
	 * Return information about the user with the specific id.
	 * @param userId the unique id of the user
	 * @return the user information
	 */
	public Participant findParticipantById(Integer userId) throws IOException;

	/**
	 * This call will return all participants currently stored in the data.
	 * @return all stored participants
	 */
	public List<Participant> findAllParticipants() throws IOException;

	/**
	 * This call will return all participants of the specified project.
	 * @return the users participating in a project
	 */
	public List<Participant> findParticipantsByProject(Integer projectId) throws IOException;
	
	/**
	 * @return the information the list of users having roles on the specified project
	 */
	public List<Participant> findParticipantsByProjectAndRoles(Integer projectId,List<Integer> roleId) throws IOException;
	

	/**
	 * @return the list of users belonging to the specified workgroup
	 */
	public List<Participant> findParticipantsByWorkgroup(Integer workgroupId) throws IOException;
	
	
	/**
	 * Deletes information related to the users.
	 * @param userIds the unique ids of the users
	 */
	public void deleteParticipants(List<Integer> userIds) throws IOException;
	
	/**
	 * Return information about the participants which are part of the list of ids.
	 * @param userId the unique ids of the participants
	 * @return the users information
	 */
	public List<Participant> findParticipantsByIds(List<Integer> userId) throws IOException;

}
