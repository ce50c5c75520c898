/*
 * Implements the participant service as a stateless session bean that is also published as a SOAP
 * web service, mapping between EParticipant entities and Participant objects through one injected
 * EntityManager. Reads copy first and last name, id, address, country, organisation, phone and
 * email into new Participant objects. Writes copy the same fields, except the id on create, into a
 * new EParticipant. Lookups by project go through EProjectParticipant rows, while lookup by
 * workgroup uses the workgroup's participant collection. Null and unknown ids are reported as
 * IOException built from Messages keys, and list methods stop at the first bad id.
 */
package org.sytenia.service.usermanagement;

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
import org.sytenia.model.EWorkgroup;

/**
 * @see IUserManagement
 */
@Remote
@Stateless
@WebService(targetNamespace = "http://org.sytenia.service.usermanagement/v1/", name = "UserManagement", portName = "UserManagementPort", serviceName = "UserManagementService")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED, style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL)
public class UserManagement implements IUserManagement {

	/**
	 * Container-injected persistence context for the unit named galaxy, and the only state the
	 * bean holds.
	 */
	@PersistenceContext(unitName = "galaxy")
	private EntityManager manager;
		
	/* (non-Javadoc)
	 * @see org.sytenia.service.usermanagement.IUserManagement#createParticipant(org.sytenia.service.usermanagement.Participant)
	 */
	@Override
	@WebMethod
	public @WebResult(name = "participantId") Integer createParticipant(
			@NotNull @WebParam(name = "participant") Participant participant) throws IOException{
		
		// A null participant is turned into an IOException here; the id field is not copied, so
		// the new entity gets its id from persistence.
		if(participant== null)  throw new IOException(Messages.getString("GALAXY_PV_NULL", "Participant"));

		EParticipant eparticipant = new EParticipant();
		eparticipant.setFirstName(participant.getFirstName());
		eparticipant.setLastName(participant.getLastName());
		eparticipant.setAddress(participant.getAddress());
		eparticipant.setCountry(participant.getCountry());
		eparticipant.setOrganisation(participant.getOrganisation());
		eparticipant.setPhone(participant.getPhone());
		eparticipant.setEmail(participant.getEmail());
		
		manager.persist(eparticipant);
		// The returned id is read from the entity after persist, not from the argument.
		return eparticipant.getParticipantId();
	}
	
	/* (non-Javadoc)
	 * @see org.sytenia.service.usermanagement.IUserManagement#updateParticipant(org.sytenia.service.usermanagement.Participant)
	 */
	@Override
	@WebMethod
	public void updateParticipant(
			@NotNull @WebParam(name = "participant") Participant participant) throws IOException {
		
		if(participant== null)  throw new IOException(Messages.getString("GALAXY_PV_NULL", "Participant"));
		if(participant.getId()== null)  throw new IOException(Messages.getString("GALAXY_PV_ID", "Participant"));
		// findParticipantById throws IOException for an unknown id, so a missing participant
		// surfaces from that call before anything is merged.
		if(findParticipantById(participant.getId())== null) 
			throw new IOException(Messages.getString("GALAXY_MISSING", "Participant",participant.getId().toString()));

		// A new EParticipant with the caller's id is built and merged, so merge copies these field
		// values onto the stored participant with the same id; every field is taken from the
		// argument, including nulls.
		EParticipant eparticipant = new EParticipant();
		eparticipant.setParticipantId(participant.getId());
		eparticipant.setFirstName(participant.getFirstName());
		eparticipant.setLastName(participant.getLastName());
		eparticipant.setAddress(participant.getAddress());
		eparticipant.setCountry(participant.getCountry());
		eparticipant.setOrganisation(participant.getOrganisation());
		eparticipant.setPhone(participant.getPhone());
		eparticipant.setEmail(participant.getEmail());
		
		manager.merge(eparticipant);
	}	
		
	/* (non-Javadoc)
	 * @see org.sytenia.service.usermanagement.IUserManagement#deleteParticipant(java.lang.Integer)
	 */
	@Override
	@WebMethod
	public void deleteParticipant(
			@NotNull @WebParam(name = "participantId") Integer participantId) throws IOException {
		
		if(participantId== null)  throw new IOException(Messages.getString("GALAXY_PV_ID", "Participant"));
		// remove needs a managed instance, so the participant is found first, which also reports
		// an unknown id.
		EParticipant participant = manager.find(EParticipant.class, participantId);
		if( participant== null ) throw new IOException(Messages.getString("GALAXY_MISSING", "Participant",participantId.toString()));
		manager.remove(participant);
	}

	/* (non-Javadoc)
	 * @see org.sytenia.service.usermanagement.IUserManagement#findParticipantById(java.lang.Integer)
	 */
	@Override
	@WebMethod
	public @WebResult(name = "participant") Participant findParticipantById(
			@NotNull @WebParam(name = "participantId") Integer participantId) throws IOException {
		
		if(participantId== null)  throw new IOException(Messages.getString("GALAXY_PV_ID", "Participant"));
		// Unlike a bare EntityManager.find, this method never returns null: a missing participant
		// throws.
		EParticipant eparticipant = manager.find(EParticipant.class, participantId);
		if( eparticipant== null ) throw new IOException(Messages.getString("GALAXY_MISSING", "Participant",participantId.toString()));

		// The id is copied here too, so the result carries what updateParticipant requires.
		Participant participant = new Participant();
		participant.setFirstName(eparticipant.getFirstName());
		participant.setLastName(eparticipant.getLastName());
		participant.setId(eparticipant.getParticipantId());
		participant.setAddress(eparticipant.getAddress());
		participant.setCountry(eparticipant.getCountry());
		participant.setOrganisation(eparticipant.getOrganisation());
		participant.setPhone(eparticipant.getPhone());
		participant.setEmail(eparticipant.getEmail());
		return participant;
	}

	/* (non-Javadoc)
	 * @see org.sytenia.service.usermanagement.IUserManagement#findAllParticipants()
	 */
	@Override
	@WebMethod
	public @WebResult(name = "participants") List<Participant> findAllParticipants() throws IOException{
		List<Participant> result = new ArrayList<Participant>();
		// The query selects every stored participant, with no filter or ordering.
		Query query = manager
				.createQuery( "SELECT u FROM EParticipant u" );
		// The raw result list is cast unchecked; this holds because the query selects EParticipant
		// only.
		for( EParticipant eparticipant : (List<EParticipant>)query.getResultList() ){
			Participant participant = new Participant();
			participant.setFirstName(eparticipant.getFirstName());
			participant.setLastName(eparticipant.getLastName());
			participant.setId(eparticipant.getParticipantId());
			participant.setAddress(eparticipant.getAddress());
			participant.setCountry(eparticipant.getCountry());
			participant.setOrganisation(eparticipant.getOrganisation());
			participant.setPhone(eparticipant.getPhone());
			participant.setEmail(eparticipant.getEmail());
			result.add(participant);
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see org.sytenia.service.usermanagement.IUserManagement#findParticipantsByProject(java.lang.Integer)
	 */
	@Override
	@WebMethod
	public @WebResult(name = "participants") List<Participant> findParticipantsByProject(
			@NotNull @WebParam(name = "projectId") Integer projectId) throws IOException {
		
		List<Participant> result = new ArrayList<Participant>();
		if(projectId== null)  throw new IOException(Messages.getString("GALAXY_PV_ID", "Project"));

		// The project is loaded both to report an unknown id and to bind it as the query
		// parameter.
		EProject project = manager.find(EProject.class, projectId);
		if( project == null ) throw new IOException(Messages.getString("GALAXY_MISSING", "Project",projectId.toString()));

		// The query joins participants to their EProjectParticipant rows for this project. One
		// participant can match several rows, one per role held there, so the same participant can
		// come back more than once.
		Query query = manager
				.createQuery( "SELECT u FROM EParticipant u,EProjectParticipant r,EProject p where r.participant = u and r.project = :project" )
				.setParameter( "project" , project);
		for( EParticipant eparticipant : (List<EParticipant>)query.getResultList() ){
			Participant participant = new Participant();
			participant.setFirstName(eparticipant.getFirstName());
			participant.setLastName(eparticipant.getLastName());
			participant.setId(eparticipant.getParticipantId());
			participant.setAddress(eparticipant.getAddress());
			participant.setCountry(eparticipant.getCountry());
			participant.setOrganisation(eparticipant.getOrganisation());
			participant.setPhone(eparticipant.getPhone());
			participant.setEmail(eparticipant.getEmail());
			// Repeated entries are dropped with List.contains, which relies on Participant.equals.
			// Each check scans the list, so the cost grows with the square of the result size.
			if(!result.contains(participant)) result.add(participant);
		}
		return result;
	}
	
	

	/* (non-Javadoc)
	 * @see org.sytenia.service.usermanagement.IUserManagement#findParticipantsByProjectAndRoles(java.lang.Integer, java.util.List)
	 */
	@Override
	@WebMethod
	public @WebResult(name = "participants") List<Participant> findParticipantsByProjectAndRoles(
			@NotNull @WebParam(name = "projectId")  Integer projectId,
			@NotNull @WebParam(name = "roleIds") List<Integer> roleIds) throws IOException {
		
		List<Participant> result = new ArrayList<Participant>();
		if(projectId== null)  throw new IOException(Messages.getString("GALAXY_PV_ID", "Project"));

		// The project is checked before any role, so an unknown project fails even when roleIds is
		// empty.
		EProject project = manager.find(EProject.class, projectId);
		if( project == null ) throw new IOException(Messages.getString("GALAXY_MISSING", "Project",projectId.toString()));
		// Roles are handled in list order with one query per role; the first null or unknown role
		// id aborts the call, so no partial result is returned.
		for(Integer roleId: roleIds){
			if(roleId== null)  throw new IOException(Messages.getString("GALAXY_PV_ID", "Role"));

			ERole role = manager.find(ERole.class, roleId);
			if( role == null ) throw new IOException(Messages.getString("GALAXY_MISSING", "Role",roleId.toString()));
			// Rows are matched on role and project entity references, which is why both were
			// loaded with find first.
			Query query = manager
					.createQuery( "SELECT p FROM EProjectParticipant p where p.role = :role AND p.project = :project" )
					.setParameter( "role" , role)
					.setParameter( "project" , project);
			for( EProjectParticipant relation : (List<EProjectParticipant>)query.getResultList() ){
				EParticipant eparticipant = relation.getParticipant();
				Participant participant = new Participant();
				participant.setFirstName(eparticipant.getFirstName());
				participant.setLastName(eparticipant.getLastName());
				participant.setId(eparticipant.getParticipantId());
				participant.setAddress(eparticipant.getAddress());
				participant.setCountry(eparticipant.getCountry());
				participant.setOrganisation(eparticipant.getOrganisation());
				participant.setPhone(eparticipant.getPhone());
				participant.setEmail(eparticipant.getEmail());
				// A participant holding several of the requested roles is kept once, at its first
				// position, as far as Participant.equals treats the copies as equal. Example: with
				// roleIds [1, 2] and a participant who holds both, the result has one entry, added
				// while handling role 1.
				if(!result.contains(participant)) result.add(participant);
			}
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see org.sytenia.service.usermanagement.IUserManagement#findParticipantsByWorkgroup(java.lang.Integer)
	 */
	@Override
	@WebMethod
	public @WebResult(name = "participants") List<Participant> findParticipantsByWorkgroup(
			@NotNull @WebParam(name = "workgroupId")  Integer workgroupId) throws IOException {
		
		List<Participant> result = new ArrayList<Participant>();
		if(workgroupId== null)  throw new IOException(Messages.getString("GALAXY_PV_ID", "Workgroup"));

		// Participants come from the workgroup's own collection rather than a query, and are
		// copied without duplicate filtering.
		EWorkgroup workgroup = manager.find(EWorkgroup.class, workgroupId);
		if( workgroup == null ) throw new IOException(Messages.getString("GALAXY_MISSING", "Workgroup",workgroupId.toString()));
		for(EParticipant eparticipant: workgroup.getParticipants()){
			Participant participant = new Participant();
			participant.setFirstName(eparticipant.getFirstName());
			participant.setLastName(eparticipant.getLastName());
			participant.setId(eparticipant.getParticipantId());
			participant.setAddress(eparticipant.getAddress());
			participant.setCountry(eparticipant.getCountry());
			participant.setOrganisation(eparticipant.getOrganisation());
			participant.setPhone(eparticipant.getPhone());
			participant.setEmail(eparticipant.getEmail());
			result.add(participant);
		}
		return result;
	}
	
	/* (non-Javadoc)
	 * @see org.sytenia.service.usermanagement.IUserManagement#deleteParticipants(java.util.List)
	 */
	@Override
	@WebMethod
	public void deleteParticipants(
			@NotNull @WebParam(name = "participantIds") List<Integer> participantIds) throws IOException {
		
		// Participants are removed one by one in list order; the first null or unknown id stops
		// the loop with an IOException, and later ids are not processed.
		for(Integer participantId:participantIds){
			if(participantId== null)  throw new IOException(Messages.getString("GALAXY_PV_ID", "Participant"));
			EParticipant participant = manager.find(EParticipant.class, participantId);
			if( participant== null ) throw new IOException(Messages.getString("GALAXY_MISSING", "Participant",participantId.toString()));
			manager.remove(participant);	
		}
	}

	/* (non-Javadoc)
	 * @see org.sytenia.service.usermanagement.IUserManagement#findParticipantsByIds(java.util.List)
	 */
	@Override
	@WebMethod
	public @WebResult(name = "participants") List<Participant> findParticipantsByIds(
			@NotNull @WebParam(name = "participantIds") List<Integer> participantIds) throws IOException {
		
		List<Participant> result = new ArrayList<Participant>();
		// The result follows input order. A repeated id gives a repeated entry, an empty list
		// gives an empty result, and a null list that reaches this loop fails in the for-each with
		// NullPointerException.
		for(Integer participantId:participantIds){
			if(participantId== null)  throw new IOException(Messages.getString("GALAXY_PV_ID", "Participant"));
			EParticipant eparticipant = manager.find(EParticipant.class, participantId);
			if( eparticipant== null ) throw new IOException(Messages.getString("GALAXY_MISSING", "Participant",participantId.toString()));
			Participant participant = new Participant();
			participant.setFirstName(eparticipant.getFirstName());
			participant.setLastName(eparticipant.getLastName());
			participant.setId(eparticipant.getParticipantId());
			participant.setAddress(eparticipant.getAddress());
			participant.setCountry(eparticipant.getCountry());
			participant.setOrganisation(eparticipant.getOrganisation());
			participant.setPhone(eparticipant.getPhone());
			participant.setEmail(eparticipant.getEmail());
			result.add(participant);
		}
		return result;
	}	
}
