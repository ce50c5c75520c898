/*
 * Declares the project service contract: creating, updating and deleting projects, looking them up
 * by one id, by a list of ids, all at once or by participant, and linking participants and roles
 * to a project. Most single-item operations have a list-taking counterpart, and every method
 * reports bad or unknown input through the one checked IOException type.
 */
package org.sytenia.service.projectmanagement;

import java.io.IOException;
import java.util.List;

public interface IProjectManagement
{

	public void addParticipant(Integer projectId, Integer participantId, List<Integer> roleIds) throws IOException;

	public void removeParticipant(Integer projectId, Integer participantId, List<Integer> roleIds) throws IOException;

	public void addRole(Integer projectId, Integer roleId) throws IOException;

	public void removeRole(Integer projectId, Integer roleId) throws IOException;

	public Project findProjectById(Integer projectId) throws IOException;

	public List<Project> findProjectByIds(List<Integer> projectIds) throws IOException;

	public List<Project> findAllProjects() throws IOException;

	public List<Project> findProjectsByParticipant(Integer participantId) throws IOException;

	/**
	 * Bulk form of addParticipant, so a caller can link several participants under the same set of
	 * roles in one call.
	 */
	public void addParticipants(Integer projectId, List<Integer> participantIds, List<Integer> roleIds)
	        throws IOException;

	public void removeParticipants(Integer projectId, List<Integer> participantIds, List<Integer> roleIds)
	        throws IOException;

	public void addRoles(Integer projectId, List<Integer> roleIds) throws IOException;

	public void removeRoles(Integer projectId, List<Integer> roleIds) throws IOException;

	public Integer createProject(Project project) throws IOException;

	public void deleteProject(Integer projectId) throws IOException;

	public void updateProject(Project project) throws IOException;

	public void deleteProjects(List<Integer> projectIds) throws IOException;

}
