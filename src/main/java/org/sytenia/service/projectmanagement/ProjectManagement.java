/*
 * Implements the project contract as a stateless EJB that is also published as a document/literal
 * SOAP web service, with every read and write going through one container-injected JPA
 * EntityManager. Most methods first check their arguments for null, then load each referenced
 * project, participant or role by id and throw IOException as soon as one is missing. Participant
 * links are stored as separate EProjectParticipant rows, one per participant and role pair, while
 * roles are attached through collections held on both EProject and ERole. Lookups copy entities
 * into new Project objects carrying name, id, description and dates, so callers receive those
 * copies rather than entities.
 */
package org.sytenia.service.projectmanagement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.validation.constraints.NotNull;

import org.sytenia.i18n.Messages;
import org.sytenia.model.EParticipant;
import org.sytenia.model.EProject;
import org.sytenia.model.EProjectParticipant;
import org.sytenia.model.ERole;

@WebService(name = "ProjectManagement", portName = "ProjectManagementPort", serviceName = "ProjectManagementService", targetNamespace = "http://org.sytenia.service.projectmanagement/v1/")
@SOAPBinding(style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL, parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
@Stateless
@Remote
public class ProjectManagement implements IProjectManagement
{

	/**
	 * Injected by the container from the persistence unit named galaxy; it is the only field, so
	 * this manager is the only state the methods share.
	 */
	@PersistenceContext(unitName = "galaxy")
	private EntityManager manager;

	/**
	 * Creates one EProjectParticipant per role id, each tying the same project and participant to
	 * that role; for example project 4, participant 9 and roles [1, 2] persist two relations,
	 * (4,9,1) and (4,9,2), and a role id listed twice persists two relations for it.
	 */
	@Override
	@WebMethod
	public void addParticipant(@NotNull @WebParam(name = "projectId") Integer projectId,
	        @NotNull @WebParam(name = "participantId") Integer participantId,
	        @NotNull @WebParam(name = "roleIds") List<Integer> roleIds) throws IOException
	{
		// The @NotNull annotations are matched by explicit checks, run in argument order, so with
		// several null arguments the message names the first one.
		if (projectId == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Project"));
		if (participantId == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Participant"));
		if (roleIds == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Role"));
		EProject project = manager.find(EProject.class, projectId);
		if (project == null)
			throw new IOException(Messages.getString("GALAXY_MISSING", "Project", projectId.toString()));
		EParticipant participant = manager.find(EParticipant.class, participantId);
		if (participant == null)
			throw new IOException(Messages.getString("GALAXY_MISSING", "Participant", participantId.toString()));

		// A missing role stops the loop with IOException after relations for the earlier roles in
		// the list were already passed to persist in this call.
		for (Integer roleId : roleIds)
		{
			ERole role = manager.find(ERole.class, roleId);
			if (role == null)
				throw new IOException(Messages.getString("GALAXY_MISSING", "Role", roleId.toString()));
			EProjectParticipant relation = new EProjectParticipant();
			relation.setParticipant(participant);
			relation.setRole(role);
			relation.setProject(project);
			this.manager.persist(relation);
		}
	}

	/**
	 * Mirrors addParticipant, but for each role builds a new relation from the project,
	 * participant and role, merges it to get a managed instance and removes that; JPA remove
	 * accepts only managed entities, which is why merge comes first.
	 */
	@Override
	@WebMethod
	public void removeParticipant(@NotNull @WebParam(name = "projectId") Integer projectId,
	        @NotNull @WebParam(name = "participantId") Integer participantId,
	        @NotNull @WebParam(name = "roleIds") List<Integer> roleIds) throws IOException
	{
		if (projectId == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Project"));
		if (participantId == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Participant"));
		if (roleIds == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Role"));

		EProject project = manager.find(EProject.class, projectId);
		if (project == null)
			throw new IOException(Messages.getString("GALAXY_MISSING", "Project", projectId.toString()));

		EParticipant participant = manager.find(EParticipant.class, participantId);
		if (participant == null)
			throw new IOException(Messages.getString("GALAXY_MISSING", "Participant", participantId.toString()));

		for (Integer roleId : roleIds)
		{
			ERole role = manager.find(ERole.class, roleId);
			if (role == null)
				throw new IOException(Messages.getString("GALAXY_MISSING", "Role", roleId.toString()));

			EProjectParticipant relation = new EProjectParticipant();
			relation.setParticipant(participant);
			relation.setRole(role);
			relation.setProject(project);
			relation = this.manager.merge(relation);
			this.manager.remove(relation);
		}
	}

	/**
	 * Attaches one role by adding each entity to the other's collection and then merging both, so
	 * the project and role loaded in this persistence context agree with each other.
	 */
	@Override
	@WebMethod
	public void addRole(@NotNull @WebParam(name = "projectId") Integer projectId,
	        @NotNull @WebParam(name = "roleId") Integer roleId) throws IOException
	{
		if (projectId == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Project"));
		if (roleId == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Role"));
		EProject project = manager.find(EProject.class, projectId);
		if (project == null)
			throw new IOException(Messages.getString("GALAXY_MISSING", "Project", projectId.toString()));
		ERole role = manager.find(ERole.class, roleId);
		if (role == null)
			throw new IOException(Messages.getString("GALAXY_MISSING", "Role", roleId.toString()));
		project.getRoles().add(role);
		/* both sides of the relation are updated */
		role.getProjects().add(project);
		manager.merge(project);
		manager.merge(role);
	}

	/**
	 * Inverse of addRole: takes the role out of the project's roles and the project out of the
	 * role's projects, then merges both; removing an element that is not present leaves a
	 * collection unchanged.
	 */
	@Override
	@WebMethod
	public void removeRole(@NotNull @WebParam(name = "projectId") Integer projectId,
	        @NotNull @WebParam(name = "roleId") Integer roleId) throws IOException
	{
		if (projectId == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Project"));
		if (roleId == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Role"));
		EProject project = manager.find(EProject.class, projectId);
		if (project == null)
			throw new IOException(Messages.getString("GALAXY_MISSING", "Project", projectId.toString()));
		ERole role = manager.find(ERole.class, roleId);
		if (role == null)
			throw new IOException(Messages.getString("GALAXY_MISSING", "Role", roleId.toString()));
		project.getRoles().remove(role);
		/* the other side should also be removed */
		role.getProjects().remove(project);
		manager.merge(project);
		manager.merge(role);
	}

	/**
	 * Copies name, id, description and start and end dates into a new Project; a missing id throws
	 * IOException, so the method never returns null.
	 */
	@Override
	@WebMethod
	@WebResult(name = "project")
	public Project findProjectById(@NotNull @WebParam(name = "projectId") Integer projectId) throws IOException
	{
		if (projectId == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Project"));

		EProject eproject = manager.find(EProject.class, projectId);
		if (eproject == null)
			throw new IOException(Messages.getString("GALAXY_MISSING", "Project", projectId.toString()));
		Project project = new Project();
		project.setName(eproject.getName());
		project.setId(eproject.getProjectId());
		project.setDescription(eproject.getDescription());
		project.setStartDate(eproject.getStartDate());
		project.setEndDate(eproject.getEndDate());
		return project;
	}

	/**
	 * Looks up each id in list order and returns the copies in that same order; an empty list
	 * gives an empty result, duplicate ids give duplicate entries, and one unknown id fails the
	 * whole call.
	 */
	@Override
	@WebMethod
	@WebResult(name = "projects")
	public List<Project> findProjectByIds(@NotNull @WebParam(name = "projectIds") List<Integer> projectIds)
	        throws IOException
	{
		List<Project> result = new ArrayList<Project>();
		if (projectIds == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Project"));

		for (Integer projectId : projectIds)
		{
			EProject eproject = manager.find(EProject.class, projectId);
			if (eproject == null)
				throw new IOException(Messages.getString("GALAXY_MISSING", "Project", projectId.toString()));
			Project project = new Project();
			project.setName(eproject.getName());
			project.setId(eproject.getProjectId());
			project.setDescription(eproject.getDescription());
			project.setStartDate(eproject.getStartDate());
			project.setEndDate(eproject.getEndDate());
			result.add(project);
		}
		return result;
	}

	@Override
	@WebMethod
	@WebResult(name = "projects")
	public List<Project> findAllProjects() throws IOException
	{
		List<Project> result = new ArrayList<Project>();
		// The JPQL query selects every EProject with no filter or ordering, so the result order is
		// whatever the database returns; the untyped Query yields Objects, hence the cast below.
		Query query = manager.createQuery("SELECT p FROM EProject p");
		for (Object obj : query.getResultList())
		{
			EProject eproject = (EProject) obj;
			Project project = new Project();
			project.setName(eproject.getName());
			project.setId(eproject.getProjectId());
			project.setDescription(eproject.getDescription());
			project.setStartDate(eproject.getStartDate());
			project.setEndDate(eproject.getEndDate());
			result.add(project);
		}
		return result;
	}

	/**
	 * Nested form of addParticipant: every participant receives every role, so 2 participants and
	 * 3 roles persist 6 relations. Roles are looked up again for each participant, and the first
	 * unknown participant or role id stops the loops part-way.
	 */
	@Override
	@WebMethod
	public void addParticipants(@WebParam(name = "projectId") Integer projectId,
	        @NotNull @WebParam(name = "participantIds") List<Integer> participantIds,
	        @NotNull @WebParam(name = "roleIds") List<Integer> roleIds) throws IOException
	{
		if (projectId == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Project"));
		if (participantIds == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Participant"));
		if (roleIds == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Role"));
		EProject project = manager.find(EProject.class, projectId);
		if (project == null)
			throw new IOException(Messages.getString("GALAXY_MISSING", "Project", projectId.toString()));

		for (Integer participantId : participantIds)
		{

			EParticipant participant = manager.find(EParticipant.class, participantId);
			if (participant == null)
				throw new IOException(Messages.getString("GALAXY_MISSING", "Participant", participantId.toString()));

			for (Integer roleId : roleIds)
			{
				ERole role = manager.find(ERole.class, roleId);
				if (role == null)
					throw new IOException(Messages.getString("GALAXY_MISSING", "Role", roleId.toString()));
				EProjectParticipant relation = new EProjectParticipant();
				relation.setParticipant(participant);
				relation.setRole(role);
				relation.setProject(project);
				this.manager.persist(relation);
			}
		}
	}

	/**
	 * Same pairing as addParticipants, but each pair's relation is merged and then removed, as in
	 * removeParticipant; 2 participants and 3 roles remove 6 relations.
	 */
	@Override
	@WebMethod
	public void removeParticipants(@WebParam(name = "projectId") Integer projectId,
	        @NotNull @WebParam(name = "participantIds") List<Integer> participantIds,
	        @NotNull @WebParam(name = "roleIds") List<Integer> roleIds) throws IOException
	{
		if (projectId == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Project"));
		if (participantIds == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Participant"));
		if (roleIds == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Role"));

		EProject project = manager.find(EProject.class, projectId);
		if (project == null)
			throw new IOException(Messages.getString("GALAXY_MISSING", "Project", projectId.toString()));
		for (Integer participantId : participantIds)
		{
			EParticipant participant = manager.find(EParticipant.class, participantId);
			if (participant == null)
				throw new IOException(Messages.getString("GALAXY_MISSING", "Participant", participantId.toString()));

			for (Integer roleId : roleIds)
			{
				ERole role = manager.find(ERole.class, roleId);
				if (role == null)
					throw new IOException(Messages.getString("GALAXY_MISSING", "Role", roleId.toString()));

				EProjectParticipant relation = new EProjectParticipant();
				relation.setParticipant(participant);
				relation.setRole(role);
				relation.setProject(project);
				relation = this.manager.merge(relation);
				this.manager.remove(relation);
			}
		}
	}

	/**
	 * Adds every listed role to the project and the project to every role, merging each role
	 * inside the loop and the project once after it, so that single project merge already holds
	 * all the added roles.
	 */
	@Override
	@WebMethod
	public void addRoles(@NotNull @WebParam(name = "projectId") Integer projectId,
	        @NotNull @WebParam(name = "roleIds") List<Integer> roleIds) throws IOException
	{
		if (projectId == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Project"));
		if (roleIds == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Role"));

		EProject project = manager.find(EProject.class, projectId);
		if (project == null)
			throw new IOException(Messages.getString("GALAXY_MISSING", "Project", projectId.toString()));

		for (Integer roleId : roleIds)
		{

			ERole role = manager.find(ERole.class, roleId);
			if (role == null)
				throw new IOException(Messages.getString("GALAXY_MISSING", "Role", roleId.toString()));

			project.getRoles().add(role);
			/* both sides of the relation are updated */
			role.getProjects().add(project);
			manager.merge(role);
		}
		manager.merge(project);
	}

	/**
	 * Removes each listed role from the project's role collection only and merges the project once
	 * at the end; the roles' own project collections are left as they were.
	 */
	@Override
	@WebMethod
	public void removeRoles(@NotNull @WebParam(name = "projectId") Integer projectId,
	        @NotNull @WebParam(name = "roleIds") List<Integer> roleIds) throws IOException
	{
		if (projectId == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Project"));
		if (roleIds == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Role"));

		EProject project = manager.find(EProject.class, projectId);
		if (project == null)
			throw new IOException(Messages.getString("GALAXY_MISSING", "Project", projectId.toString()));

		for (Integer roleId : roleIds)
		{

			ERole role = manager.find(ERole.class, roleId);
			if (role == null)
				throw new IOException(Messages.getString("GALAXY_MISSING", "Role", roleId.toString()));

			project.getRoles().remove(role);
		}
		manager.merge(project);
	}

	/**
	 * Joins projects to the EProjectParticipant rows of the given participant. That participant
	 * has one row per role, so a project can come back once per role; the LinkedHashSet drops
	 * those repeats and keeps query order. For example, rows for roles 1 and 2 in project 4 yield
	 * project 4 once. A participant with no rows gives an empty list.
	 */
	@Override
	@WebMethod
	@WebResult(name = "projects")
	public List<Project> findProjectsByParticipant(@NotNull @WebParam(name = "participantId") Integer participantId)
	        throws IOException
	{
		List<Project> result = new ArrayList<Project>();

		if (participantId == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Participant"));

		EParticipant participant = manager.find(EParticipant.class, participantId);
		if (participant == null)
			throw new IOException(Messages.getString("GALAXY_MISSING", "Participant", participantId.toString()));

		Query query = manager
		        .createQuery("SELECT p FROM EProject p,EProjectParticipant r where r.project = p and r.participant = :participant")
		        .setParameter("participant", participant);
		// Within one persistence context the same project row is returned as the same instance,
		// which is what lets the set recognise repeats.
		for (Object obj : new LinkedHashSet<Object>(query.getResultList()))
		{
			EProject eproject = (EProject) obj;
			Project project = new Project();
			project.setName(eproject.getName());
			project.setId(eproject.getProjectId());
			project.setDescription(eproject.getDescription());
			project.setStartDate(eproject.getStartDate());
			project.setEndDate(eproject.getEndDate());
			result.add(project);
		}

		return result;
	}

	/**
	 * Builds a new entity from the Project's name, description and dates, ignoring any id the
	 * caller sent, persists it and returns whatever getProjectId holds right after persist.
	 */
	@Override
	@WebMethod
	@WebResult(name = "projectId")
	public Integer createProject(@NotNull @WebParam(name = "project") Project project) throws IOException
	{
		if (project == null)
			throw new IOException(Messages.getString("GALAXY_PV_NULL", "Project"));

		EProject eproject = new EProject();
		eproject.setName(project.getName());
		eproject.setDescription(project.getDescription());
		eproject.setStartDate(project.getStartDate());
		eproject.setEndDate(project.getEndDate());
		manager.persist(eproject);
		return eproject.getProjectId();
	}

	@Override
	@WebMethod
	@WebResult(name = "projectIds")
	public void deleteProjects(@NotNull @WebParam(name = "projectIds") List<Integer> projectIds) throws IOException
	{
		for (Integer projectId : projectIds)
		{
			if (projectId == null)
				throw new IOException(Messages.getString("GALAXY_PV_ID", "Project"));

			EProject project = manager.find(EProject.class, projectId);
			if (project == null)
				throw new IOException(Messages.getString("GALAXY_MISSING", "Project", projectId.toString()));
			manager.remove(project);
		}
	}

	/**
	 * Builds a fresh EProject carrying the caller's id and fields and merges it, so name,
	 * description and dates are copied onto the stored project with that id.
	 */
	@Override
	@WebMethod
	public void updateProject(@NotNull @WebParam(name = "project") Project project) throws IOException
	{

		if (project == null)
			throw new IOException(Messages.getString("GALAXY_PV_NULL", "Project"));

		if (project.getId() == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Project"));

		EProject eproject = new EProject();
		eproject.setName(project.getName());
		eproject.setDescription(project.getDescription());
		eproject.setProjectId(project.getId());
		eproject.setStartDate(project.getStartDate());
		eproject.setEndDate(project.getEndDate());
		// findProjectById throws IOException for an unknown id before this comparison is reached,
		// so that exception is what stops the update.
		if (findProjectById(eproject.getProjectId()) == null)
			throw new IOException(Messages.getString("GALAXY_MISSING", "PROJECT", project.getId().toString()));
		// The role collection is taken from the stored entity so that merging the fresh object
		// keeps the project's current roles instead of overwriting them.
		eproject.setRoles(manager.find(EProject.class, project.getId()).getRoles());
		manager.merge(eproject);
	}

	/**
	 * Single-id form of deleteProjects: the entity is found first because remove needs a managed
	 * instance, and an unknown id throws IOException rather than doing nothing.
	 */
	@Override
	@WebMethod
	public void deleteProject(@NotNull @WebParam(name = "projectId") Integer projectId) throws IOException
	{
		if (projectId == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Project"));
		EProject project = manager.find(EProject.class, projectId);
		if (project == null)
			throw new IOException(Messages.getString("GALAXY_MISSING", "Project", projectId.toString()));
		manager.remove(project);
	}

}
