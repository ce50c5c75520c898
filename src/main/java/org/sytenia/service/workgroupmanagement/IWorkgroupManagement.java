package org.sytenia.service.workgroupmanagement;

import java.io.IOException;
import java.util.List;

/**
 * Workgroup Management IService.
 * This service provides methods to manage and access Workgroups 
 * and their association with Participants.
 */
public abstract interface IWorkgroupManagement {

	/**
	 * Add the specified Participant to the specified workgroup.
	 * 
	 * @param workgroupId Unique Id of the specified workgroup
	 * @param participantId Unique Id of the specified Participant
	 * 
	 * @throws IOException An IO Exception is raised in case the workgroup does 
	 * not exist or the participant could not be associated with it for any other reason. 
	 */
	public abstract void addParticipant(Integer workgroupId, Integer participantId) throws IOException;
	
	/**
	 * Remove the specified Participant from the workgroup
	 * 
	 * @param workgroupId Unique Id of the specified workgroup
	 * @param participantId Unique Id of the specified Participant
	 * 
	 * @throws IOException An IO Exception is raised in case the workgroup does 
	 * not exist or the participant could not be disassociated from it for any other reason.
	 */
	public abstract void removeParticipant(Integer workgroupId, Integer participantId) throws IOException;

	/**
	 * Find and return the workgroup with the given unique identifier.
	 * 
	 * @param workgroupId Unique Id of the workgroup
	 * 
	 * @return The workgroup with the given unique identifier.
	 * 
	 * @throws IOException An IO Exception is raised in case the workgroup does 
	 * not exist or could not be found for any other reason.
	 */
	public abstract Workgroup findWorkgroupById(Integer workgroupId) throws IOException;
	
	/**
	 * Find and return all workgroups.
	 * 
	 * @return A list with all workgroups.
	 * 
	 * @throws IOException An IO Exception is raised in case the workgroups could not be found for any reason.
	 */
	public abstract List<Workgroup> findAllWorkgroups() throws IOException;

	/**
	 * Find all workgroups a given participant belongs to.
	 * 
	 * @param participantId Unique Id of the participant
	 * 
	 * @return A list with all workgroups the given participant belongs to.
	 * 
	 * @throws IOException An IO Exception is raised in case the workgroups could not be found for any reason.
	 */
	public abstract List<Workgroup> findWorkgroupsByParticipant(Integer participantId) throws IOException;

	/**
	 * Add all the specified Participants to the specified workgroup.
	 * 
	 * @param workgroupId Unique Id of the specified workgroup
	 * @param participantIds Unique Ids of the specified Participants
	 * 
	 * @throws IOException An IO Exception is raised in case the workgroup does 
	 * not exist or a participant could not be associated with it for any other reason. 
	 */
	public abstract void addParticipants(final Integer workgroupId, final List<Integer> participantIds)
			throws IOException;

	/**
	 * Remove all the specified Participants from the workgroup
	 * 
	 * @param workgroupId Unique Id of the specified workgroup
	 * @param participantIds Unique Ids of the specified Participants
	 * 
	 * @throws IOException An IO Exception is raised in case the workgroup does 
	 * not exist or a participant could not be disassociated from it for any other reason.
	 */
	public abstract void removeParticipants(final Integer workgroupId, final List<Integer> participantIds)
			throws IOException;

	/**
	 * Find all workgroups with the specified ids.
	 * 
	 * @param workgroupsIds IDs of the workgroups to return
	 * 
	 * @return All workgroups with the specified ids.
	 * 
	 * @throws IOException An IO Exception is raised in case the workgroups could not be found for any reason.
	 */
	public abstract List<Workgroup> findWorkgroupsByIds(final List<Integer> workgroupsIds) throws IOException;

	/**
	 * Create a new workgroup and automatically assign it the ID.
	 * 
	 * @param workgroup the workgroup to create.
	 * @return The created workgroup ID.
	 * 
	 * @throws IOException An IO Exception is raised in case the workgroup could not be created for any reason.
	 */
	public abstract Integer createWorkgroup(final Workgroup workgroup) throws IOException;

	/**
	 * Delete the Workgroup with the given unique identifier.
	 * 
	 * @param workgroupId Unique identifier of the workgroup to delete
	 * 
	 * @throws IOException An IO Exception is raised in case the workgroup does 
	 * not exist or could not be deleted for any other reason. 
	 */
	public abstract void deleteWorkgroup(final Integer workgroupId) throws IOException;

	/**
	 * Delete the workgroups with the ids given in the list.
	 * 
	 * @param workgroupIds List of unique identifiers of the workgroups to delete.
	 * 
	 * @throws IOException An IO Exception is raised in case any of the workgroups of the list of IDs
	 * does not exist or could not be deleted for any other reason.
	 */
	public abstract void deleteWorkgroups(final List<Integer> workgroupIds) throws IOException;

	/**
	 * This method updates the workgroup with same unique ID identifier as the given one.  
	 * 
	 * @param workgroup The workgroup definition to be used to update the existing workgroup.
	 * 
	 * @throws IOException An IO Exception is raised in case the workgroup does 
	 * not exist or could not be updated for any other reason. 
	 */
	public abstract void updateWorkgroup(final Workgroup workgroup) throws IOException;
	
}
