/*
 * Implements the role service as a stateless session bean that is also published as a SOAP web
 * service, and reads and writes ERole entities through one injected EntityManager. Each read
 * method loads entities by id or by a JPQL query. It then copies name, id, description and
 * category into new Role objects, so callers receive plain data rather than managed entities.
 * Write methods go the other way: createRole and updateRole copy Role fields into a new ERole, and
 * the delete methods look each role up first. Null ids and unknown ids are reported as IOException
 * with a message taken from Messages.
 */
package org.sytenia.service.rolemanagement;

import java.io.IOException;
import java.util.ArrayList;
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

@Remote
@Stateless
@WebService(targetNamespace = "http://org.sytenia.service.rolemanagement/v1/", name = "RoleManagement", portName = "RoleManagementPort", serviceName = "RoleManagementService")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED, style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL)
public class RoleManagement implements IRoleManagement {

	/**
	 * Container-injected persistence context for the unit named galaxy; every method here uses it,
	 * and the bean keeps no other state between calls.
	 */
	@PersistenceContext(unitName = "galaxy")
	private EntityManager manager;
	
	/* (non-Javadoc)
	 * @see org.sytenia.service.rolemanagement.IRoleManagement#findRolesByProject(java.lang.Integer)
	 */
	@Override
	@WebMethod
	public @WebResult(name = "roles") List<Role> findRolesByProject(
			@NotNull @WebParam(name = "projectId") Integer projectId) throws IOException{
		
		List<Role> result = new ArrayList<Role>();
		// Null is rejected before the lookup because EntityManager.find does not accept a null
		// primary key.
		if(projectId== null)  throw new IOException(Messages.getString("GALAXY_PV_ID", "Project"));

		EProject project = manager.find(EProject.class, projectId);
		// An unknown project id is an error, while a project with no roles simply yields an empty
		// list.
		if( project == null ) throw new IOException(Messages.getString("GALAXY_MISSING", "Project",projectId.toString()));

		// Roles come from the project's own role collection, and each one is copied into a new
		// Role so the returned list holds no managed entities.
		for(ERole erole: project.getRoles()){
			Role role = new Role();
			role.setName(erole.getName());
			role.setId(erole.getRoleId());
			role.setDescription(erole.getDescription());
			role.setCategory(erole.getCategory());
			result.add(role);
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see org.sytenia.service.rolemanagement.IRoleManagement#findAllRoles()
	 */
	@Override
	@WebMethod
	public @WebResult(name = "roles") List<Role> findAllRoles()
			throws IOException {
		List<Role> result = new ArrayList<Role>();
		
		// There is no filter: the query returns every stored ERole, in whatever order the database
		// gives.
		Query query = manager.createQuery("SELECT r FROM ERole r");
		// getResultList returns a raw List, so the cast to List<ERole> is unchecked; it holds
		// because the query selects ERole only.
		for(ERole erole : (List<ERole>)query.getResultList()){
			Role role = new Role();
			role.setName(erole.getName());
			role.setId(erole.getRoleId());
			role.setDescription(erole.getDescription());
			role.setCategory(erole.getCategory());
			result.add(role);
		}
		return result;
	}
	
	/* (non-Javadoc)
	 * @see org.sytenia.service.rolemanagement.IRoleManagement#findRoleById(java.lang.Integer)
	 */
	@Override
	@WebMethod
	public @WebResult(name = "role") Role findRoleById(
			@NotNull @WebParam(name = "roleId") Integer roleId) throws IOException {
		if(roleId== null)  throw new IOException(Messages.getString("GALAXY_PV_ID", "Role"));

		// The role is looked up by primary key, and a missing role throws instead of returning
		// null, so callers never receive null from this method.
		ERole erole = manager.find(ERole.class, roleId);
		if( erole == null ) throw new IOException(Messages.getString("GALAXY_MISSING", "Role",roleId.toString()));
		Role role = new Role();
		role.setName(erole.getName());
		role.setId(erole.getRoleId());
		role.setDescription(erole.getDescription());
		role.setCategory(erole.getCategory());
		return role;		
	}
	
	/* (non-Javadoc)
	 * @see org.sytenia.service.rolemanagement.IRoleManagement#findRolesByProjectAndParticipant(java.lang.Integer, java.lang.Integer)
	 */
	@Override
	@WebMethod
	public @WebResult(name = "roles") List<Role> findRolesByProjectAndParticipant(
			@NotNull @WebParam(name = "projectId") Integer projectId,
			@NotNull @WebParam(name = "participantId") Integer participantId)
			throws IOException {
		if(projectId== null)  throw new IOException(Messages.getString("GALAXY_PV_ID", "Project"));
		if(participantId== null)  throw new IOException(Messages.getString("GALAXY_PV_ID", "Participant"));

		// Both entities are loaded so they can be bound as query parameters, since the query
		// compares entity references rather than ids.
		EParticipant participant = manager.find(EParticipant.class, participantId);
		EProject project = manager.find(EProject.class, projectId);
		List<Role> result = new ArrayList<Role>();
		Query query = manager
				.createQuery( "SELECT p FROM EProjectParticipant p where p.participant = :participant AND p.project = :project" )
				.setParameter( "participant" , participant)
				.setParameter( "project" , project);
		// Each EProjectParticipant row links one participant, one project and one role, so a
		// participant with two roles in the project yields two entries; no duplicate filtering is
		// done.
		for( EProjectParticipant relation : (List<EProjectParticipant>)query.getResultList() ){
			ERole erole = relation.getRole();
			Role role = new Role();
			role.setName(erole.getName());
			role.setId(erole.getRoleId());
			role.setDescription(erole.getDescription());
			role.setCategory(erole.getCategory());
			result.add(role);
		}
		return result;
	}
	
	
	/* (non-Javadoc)
	 * @see org.sytenia.service.rolemanagement.IRoleManagement#findRoleByIds(java.util.List)
	 */
	@Override
	@WebMethod
	public @WebResult(name = "roles") List<Role> findRoleByIds(
			@NotNull @WebParam(name = "roleIds") List<Integer> roleIds)
			throws IOException {
		
		List<Role> result = new ArrayList<Role>();
		// Ids are handled in list order and the result keeps that order. A repeated id gives a
		// repeated Role, and the first null or unknown id aborts the whole call with no partial
		// result.
		for(Integer roleId: roleIds){
			if(roleId== null)  throw new IOException(Messages.getString("GALAXY_PV_ID", "Role"));

			ERole erole = manager.find(ERole.class, roleId);
			if( erole == null ) throw new IOException(Messages.getString("GALAXY_MISSING", "Role",roleId.toString()));
			Role role = new Role();
			role.setName(erole.getName());
			role.setId(erole.getRoleId());
			role.setDescription(erole.getDescription());
			role.setCategory(erole.getCategory());
			result.add(role);
		}
		return result;
	}
	
	/* (non-Javadoc)
	 * @see org.sytenia.service.rolemanagement.IRoleManagement#createRole(org.sytenia.service.rolemanagement.Role)
	 */
	@Override
	@WebMethod
	public @WebResult(name = "roleId") Integer createRole(
			@NotNull @WebParam(name = "role") Role role) throws IOException {
		// Only the fields below are copied, so any id already set on role is not carried over to
		// the entity.
		if(role== null)  throw new IOException(Messages.getString("GALAXY_PV_NULL", "Role"));

		ERole erole = new ERole();
		erole.setName(role.getName());
		erole.setDescription(role.getDescription());
		erole.setCategory(role.getCategory());
		manager.persist(erole);
		// The id is read from the entity after persist rather than from the argument.
		return erole.getRoleId();
	}

	/* (non-Javadoc)
	 * @see org.sytenia.service.rolemanagement.IRoleManagement#deleteRole(java.lang.Integer)
	 */
	@Override
	@WebMethod
	public void deleteRole(
			@NotNull @WebParam(name = "roleId") Integer roleId) throws IOException {
		if(roleId== null)  throw new IOException(Messages.getString("GALAXY_PV_ID", "Role"));
		// remove needs a managed instance, so the role is found first; the lookup also turns an
		// unknown id into an IOException.
		ERole role = manager.find(ERole.class, roleId);
		if( role== null ) throw new IOException(Messages.getString("GALAXY_MISSING", "Role",roleId.toString()));
		manager.remove(role);
	}
	
	/* (non-Javadoc)
	 * @see org.sytenia.service.rolemanagement.IRoleManagement#deleteRoles(java.util.List)
	 */
	@Override
	@WebMethod
	public @WebResult(name = "roleIds") void deleteRoles(
			@NotNull @WebParam(name = "roleIds") List<Integer> roleIds) throws IOException {
		
		// Roles are removed one by one in list order; the first null or unknown id stops the loop
		// with an IOException, and later ids are not processed.
		for(Integer roleId : roleIds){
			if(roleId== null)  throw new IOException(Messages.getString("GALAXY_PV_ID", "Role"));
			ERole role = manager.find(ERole.class, roleId);
			if( role== null ) throw new IOException(Messages.getString("GALAXY_MISSING", "Role",roleId.toString()));
			manager.remove(role);	
		}
	}

	/* (non-Javadoc)
	 * @see org.sytenia.service.rolemanagement.IRoleManagement#updateRole(org.sytenia.service.rolemanagement.Role)
	 */
	@Override
	@WebMethod
	public void updateRole(@NotNull @WebParam(name = "role") Role role)	throws IOException {
		if(role== null)  throw new IOException(Messages.getString("GALAXY_PV_NULL", "Role"));
		if(role.getId()== null)  throw new IOException(Messages.getString("GALAXY_PV_ID", "Role"));
		
		// A fresh ERole carrying the caller's id is built instead of editing the loaded one; merge
		// below copies its state onto the stored role with that id.
		ERole erole = new ERole();
		erole.setName(role.getName());
		erole.setDescription(role.getDescription());
		erole.setRoleId(role.getId());
		erole.setCategory(role.getCategory());
		// findRoleById throws IOException itself when the id is unknown, so that call is where a
		// missing role is reported.
		if(findRoleById(role.getId())!= null){
			manager.merge(erole);
		}else
			throw new IOException(Messages.getString("GALAXY_MISSING", "Role",role.getId().toString()));
	}
}
