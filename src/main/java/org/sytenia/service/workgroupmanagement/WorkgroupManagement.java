/*
 * Exposes workgroup creation, lookup, update, deletion and participant membership as a stateless
 * EJB that is also published as a SOAP web service. Each method checks its ids by hand and throws
 * an IOException carrying a localized Messages text. It then loads the EWorkgroup and EParticipant
 * entities through the injected EntityManager and either edits their state or copies name,
 * description and id into new Workgroup transport objects. Membership changes edit both sides of
 * the workgroup–participant link, and list operations walk their ids in order, stopping at the
 * first null or unknown id.
 */
package org.sytenia.service.workgroupmanagement;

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
import org.sytenia.model.EWorkgroup;

/**
 * Workgroup Management IService Stateless Soap Implementation.
 * This service provides methods to manage and access Workgroups 
 * and their association with Participants.
 */
@Remote
@Stateless
@WebService(targetNamespace = "http://org.sytenia.service.workgoupmanagement/v1/", name = "WorkgroupManagement", portName = "WorkgroupManagementPort", serviceName = "WorkgroupManagementService")
@SOAPBinding(style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL, parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
public class WorkgroupManagement implements IWorkgroupManagement {

	/**
	 * Container-injected EntityManager for the "galaxy" persistence unit; it is the bean's only
	 * field, so every method reaches stored data through it and no data is kept between calls.
	 */
	@PersistenceContext(unitName = "galaxy")
	private EntityManager manager;
	
	/** 
	 * @see org.sytenia.service.workgroupmanagement.IWorkgroupManagement#addParticipant(java.lang.Integer, java.lang.Integer)
	 */
	@Override
	@WebMethod
	public void addParticipant(@NotNull @WebParam(name = "workgroupId") Integer workgroupId,
			@NotNull @WebParam(name = "participantId") Integer participantId) throws IOException {
		
		// Validate workgroup Id
		if (workgroupId == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "workgroupId"));
		// Validate participant Id
		if (participantId == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "participantId"));
		// Retrieve workgroup to update
		EWorkgroup workgroup = manager.find(EWorkgroup.class, workgroupId);
		// find returns null rather than throwing for an unknown key, so this check turns a missing
		// workgroup into the promised IOException; nothing is changed until both lookups succeed.
		if (workgroup == null)
			throw new IOException(Messages.getString("GALAXY_MISSING", "Workgroup", workgroupId.toString()));
		// Retrieve participant
		EParticipant participant = manager.find(EParticipant.class, participantId);
		if (participant == null)
			throw new IOException(Messages.getString("GALAXY_MISSING", "Participant", participantId.toString()));
		// Add participant to workgroup
		workgroup.getParticipants().add(participant);
		// Both collections are updated so each entity shows the link in memory; changing only one
		// side would leave the other collection stale for the rest of this persistence context.
		participant.getWorkgroups().add(workgroup);
		// Both entities came from find and are managed, so their collection changes are written
		// when the persistence context flushes; merge receives the same instances.
		manager.merge(workgroup);
		manager.merge(participant);
	}

	/** 
	 * @see org.sytenia.service.workgroupmanagement.IWorkgroupManagement#removeParticipant(java.lang.Integer, java.lang.Integer)
	 */
	@Override
	@WebMethod
	public void removeParticipant(@NotNull @WebParam(name = "workgroupId") Integer workgroupId,
			@NotNull @WebParam(name = "participantId") Integer participantId) throws IOException {
		
		// Validate workgroup Id
		if (workgroupId == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Workgroup"));
		// Validate participant Id
		if (participantId == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Participant"));
		// Retrieve workgroup to update
		EWorkgroup workgroup = manager.find(EWorkgroup.class, workgroupId);
		// Same lookup-then-throw as addParticipant: both entities must exist before either
		// collection is touched.
		if (workgroup == null)
			throw new IOException(Messages.getString("GALAXY_MISSING", "Workgroup", workgroupId.toString()));
		// Retrieve participant
		EParticipant participant = manager.find(EParticipant.class, participantId);
		if (participant == null)
			throw new IOException(Messages.getString("GALAXY_MISSING", "Participant", participantId.toString()));
		// Remove participant from workgroup
		workgroup.getParticipants().remove(participant);
		// Mirrors addParticipant by dropping the link from both sides; if the participant was not
		// a member, Collection.remove finds nothing and both collections stay as they were.
		participant.getWorkgroups().remove(workgroup);
		manager.merge(workgroup);
		manager.merge(participant);
	}

	/** 
	 * @see org.sytenia.service.workgroupmanagement.IWorkgroupManagement#findWorkgroupById(java.lang.Integer)
	 */
	@Override
	@WebMethod
	@WebResult(name = "workgroup")
	public Workgroup findWorkgroupById(@NotNull @WebParam(name = "workgroupId") Integer workgroupId)
			throws IOException {

		// Validate workgroup Id
		if (workgroupId == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Workgroup"));
		// Retrieve workgroup
		EWorkgroup eworkgroup = manager.find(EWorkgroup.class,
				workgroupId);
		// Unknown ids throw instead of returning null, so callers never see a null Workgroup.
		if (eworkgroup == null)
			throw new IOException(Messages.getString("GALAXY_MISSING", "Workgroup", workgroupId.toString()));
		// Populate workgroup
		Workgroup workgroup = new Workgroup();
		// Only name, description and id are copied; membership is not carried into the returned
		// object.
		workgroup.setName(eworkgroup.getName());
		workgroup.setDescription(eworkgroup.getDescription());
		workgroup.setId(eworkgroup.getWorkgroupId());
		
		// The returned Workgroup is a new object, not the entity, so editing it changes nothing
		// stored until it is passed to updateWorkgroup.
		return workgroup;
	}

	/** 
	 * @see org.sytenia.service.workgroupmanagement.IWorkgroupManagement#findAllWorkgroups()
	 */
	@Override
	@WebMethod
	@WebResult(name = "workgroups")
	public List<Workgroup> findAllWorkgroups() throws IOException {

		List<Workgroup> result = new ArrayList<Workgroup>();

		// JPQL over EWorkgroup with no WHERE or ORDER BY, so every row comes back in database
		// order; an empty table yields an empty list.
		Query query = manager.createQuery("SELECT w FROM EWorkgroup w");
		List<EWorkgroup> eworkgroups = query.getResultList();
		// Each entity is copied into a fresh Workgroup exactly as findWorkgroupById does.
		for (EWorkgroup eworkgroup : eworkgroups) {
			Workgroup workgroup = new Workgroup();
			workgroup.setName(eworkgroup.getName());
			workgroup.setDescription(eworkgroup.getDescription());
			workgroup.setId(eworkgroup.getWorkgroupId());
			result.add(workgroup);
		}
		return result;
	}

	/** 
	 * @see org.sytenia.service.workgroupmanagement.IWorkgroupManagement#findWorkgroupsByParticipant(java.lang.Integer)
	 */
	@Override
	@WebMethod
	@WebResult(name = "workgroups")
	public List<Workgroup> findWorkgroupsByParticipant(@NotNull @WebParam(name = "participantId") Integer participantId) throws IOException {
		
		List<Workgroup> result = new ArrayList<Workgroup>();
		
		// Validate participant Id
		if (participantId == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Participant"));
		// Retrieve participant
		EParticipant participant = manager.find(EParticipant.class, participantId);
		// An unknown participant throws, while a known participant with no workgroups yields an
		// empty list.
		if (participant == null)
			throw new IOException(Messages.getString("GALAXY_MISSING", "Participant", participantId.toString()));
		// Find workgroups for participant
		for (EWorkgroup eworkgroup : participant.getWorkgroups()) {
			// Workgroups are read from the participant's own collection, so result order follows
			// that collection.
			Workgroup workgroup = new Workgroup();
			workgroup.setName(eworkgroup.getName());
			workgroup.setDescription(eworkgroup.getDescription());
			workgroup.setId(eworkgroup.getWorkgroupId());
			result.add(workgroup);
		}
		
		return result;
	}

	/** 
	 * @see org.sytenia.service.workgroupmanagement.IWorkgroupManagement#addParticipants(java.lang.Integer, java.util.List)
	 */
	@Override
	@WebMethod
	public void addParticipants(@NotNull @WebParam(name = "workgroupId") Integer workgroupId, 
			@NotNull @WebParam(name = "participantIds") List<Integer> participantIds)
			throws IOException {

		// Validate workgroup Id
		if (workgroupId == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Workgroup"));
		// Retrieve workgroup to update
		EWorkgroup workgroup = manager.find(EWorkgroup.class, workgroupId);
		// The workgroup must exist before any participant is looked up; ids are then handled one
		// at a time in list order.
		if (workgroup == null)
			throw new IOException(Messages.getString("GALAXY_MISSING", "Workgroup", workgroupId.toString()));
		// Find participant with the specified ids
		for (Integer participantId : participantIds) {
			// Validate participant Id
			if (participantId == null)
				throw new IOException(Messages.getString("GALAXY_PV_ID", "Participant"));
			// Retrieve participant
			EParticipant participant = manager.find(EParticipant.class, participantId);
			// A null or unknown id stops the loop with an IOException after earlier participants
			// were already linked in memory; for ids [4, null, 9], 4 is linked and the call throws
			// before 9.
			if (participant == null)
				throw new IOException(Messages.getString("GALAXY_MISSING", "Participant", participantId.toString()));
			// Add participant to workgroup
			workgroup.getParticipants().add(participant);
			participant.getWorkgroups().add(workgroup);
			// Each participant is merged inside the loop, while the workgroup, the same instance
			// for every id, is merged once after it.
			manager.merge(participant);
		}
		manager.merge(workgroup);
	}

	/** 
	 * @see org.sytenia.service.workgroupmanagement.IWorkgroupManagement#removeParticipants(java.lang.Integer, java.util.List)
	 */
	@Override
	@WebMethod
	public void removeParticipants(@NotNull @WebParam(name = "workgroupId") Integer workgroupId,
			@NotNull @WebParam(name = "participantIds") List<Integer> participantIds) throws IOException {

		// Validate workgroup Id
		if (workgroupId == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Workgroup"));
		// Retrieve workgroup to update
		EWorkgroup workgroup = manager.find(EWorkgroup.class, workgroupId);
		if (workgroup == null)
			throw new IOException(Messages.getString("GALAXY_MISSING", "Workgroup", workgroupId.toString()));
		// Find participant with the specified ids
		for (Integer participantId : participantIds) {
			// Validate participant Id
			if (participantId == null)
				throw new IOException(Messages.getString("GALAXY_PV_ID", "Participant"));
			// Retrieve participant
			EParticipant participant = manager.find(EParticipant.class, participantId);
			// Same stop-at-first-bad-id rule as addParticipants: earlier ids have already been
			// unlinked in memory when this throws.
			if (participant == null)
				throw new IOException(Messages.getString("GALAXY_MISSING", "Participant", participantId.toString()));
			// Remove participant from workgroup
			workgroup.getParticipants().remove(participant);
			participant.getWorkgroups().remove(workgroup);
			manager.merge(participant);
		}
		// The single workgroup instance collected every removal, so one merge after the loop
		// covers them all.
		manager.merge(workgroup);
	}

	/** 
	 * @see org.sytenia.service.workgroupmanagement.IWorkgroupManagement#findWorkgroupsByIds(java.util.List)
	 */
	@Override
	@WebMethod
	@WebResult(name = "workgroups")
	public List<Workgroup> findWorkgroupsByIds(@NotNull @WebParam(name = "workgroupsIds") List<Integer> workgroupsIds)
			throws IOException {
		
		// Output follows input order, one entry per id; ids [3, 3, 7] give three entries with
		// workgroup 3 twice, and an empty list gives an empty result.
		List<Workgroup> result = new ArrayList<Workgroup>();
		
		// Retrieve workgroups with the specified ids
		for (Integer workgroupId : workgroupsIds) {
			// Validate workgroup Id
			if (workgroupId == null)
				throw new IOException(Messages.getString("GALAXY_PV_ID", "Workgroup"));
			// Retrieve workgroup
			EWorkgroup eworkgroup = manager.find(EWorkgroup.class, workgroupId);
			// Any null or unknown id throws, discarding the entries gathered so far.
			if (eworkgroup == null)
				throw new IOException(Messages.getString("GALAXY_MISSING", "Workgroup", workgroupId.toString()));
			// Populate workgroup
			Workgroup workgroup = new Workgroup();
			workgroup.setName(eworkgroup.getName());
			workgroup.setDescription(eworkgroup.getDescription());
			workgroup.setId(eworkgroup.getWorkgroupId());
			result.add(workgroup);
		}
		
		return result;
	}

	/** 
	 * @see org.sytenia.service.workgroupmanagement.IWorkgroupManagement#createWorkgroup(Workgroup)
	 */
	@Override
	@WebMethod
	@WebResult(name = "workgroupId")
	public Integer createWorkgroup(@NotNull @WebParam(name = "workgroup") Workgroup workgroup) throws IOException {

		// The explicit check makes a null argument an IOException regardless of how the @NotNull
		// annotation is enforced.
		if (workgroup == null)
			throw new IOException(Messages.getString("GALAXY_PV_NULL", "Workgroup"));
		
		// Create workgroup
		EWorkgroup eworkgroup = new EWorkgroup();
		// Only name and description are copied; any id in the incoming Workgroup is ignored, so
		// the new entity's key comes from its own mapping.
		eworkgroup.setName(workgroup.getName());
		eworkgroup.setDescription(workgroup.getDescription());
		manager.persist(eworkgroup);
		
		// The key is read from the entity right after persist and returned as the new workgroup's
		// id.
		return eworkgroup.getWorkgroupId();
	}

	/** 
	 * @see org.sytenia.service.workgroupmanagement.IWorkgroupManagement#deleteWorkgroup(java.lang.Integer)
	 */
	@Override
	@WebMethod
	public void deleteWorkgroup(@NotNull @WebParam(name = "workgroupId") Integer workgroupId) throws IOException {
		
		// Validate workgroup Id
		if (workgroupId == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Workgroup"));

		// Delete Workgroup with the given unique identifier
		EWorkgroup workgroup = manager.find(EWorkgroup.class, workgroupId);
		if (workgroup == null)
			throw new IOException(Messages.getString("GALAXY_MISSING", "Workgroup", workgroupId.toString()));
		// remove takes the managed instance returned by find; the row goes away when the
		// persistence context flushes.
		manager.remove(workgroup);
	}

	/** 
	 * @see org.sytenia.service.workgroupmanagement.IWorkgroupManagement#deleteWorkgroups(java.util.List)
	 */
	@Override
	@WebMethod
	@WebResult(name = "workgroupIds")
	public void deleteWorkgroups(@NotNull @WebParam(name = "workgroupIds") List<Integer> workgroupIds) throws IOException {
		
		// Ids are processed in order; the first null or unknown id throws after earlier ids have
		// already been passed to remove, and an empty list deletes nothing.
		for (Integer workgroupId : workgroupIds) {
			// Validate workgroup ids
			if (workgroupId == null)
				throw new IOException(Messages.getString("GALAXY_PV_ID", "Workgroup"));
			// Delete workgroup with the given unique identifier
			EWorkgroup workgroup = manager.find(EWorkgroup.class, workgroupId);
			if (workgroup == null)
				throw new IOException(Messages.getString("GALAXY_MISSING", "Workgroup", workgroupId.toString()));
			manager.remove(workgroup);			
		}
	}

	/** 
	 * @see org.sytenia.service.workgroupmanagement.IWorkgroupManagement#updateWorkgroup(Workgroup)
	 */
	@Override
	@WebMethod
	public void updateWorkgroup(@NotNull @WebParam(name = "workgroup") Workgroup workgroup)
			throws IOException {
		
		if (workgroup == null)
			throw new IOException(Messages.getString("GALAXY_PV_NULL", "Workgroup"));

		// Without an id there is no row to match, so the update is refused before any lookup.
		if (workgroup.getId() == null)
			throw new IOException(Messages.getString("GALAXY_PV_ID", "Workgroup"));
		// findWorkgroupById throws the missing-workgroup IOException itself when no row matches,
		// so an unknown id ends the call here.
		if (this.findWorkgroupById(workgroup.getId()) == null)
			throw new IOException(Messages.getString("GALAXY_MISSING", "Workgroup", workgroup.getId().toString()));
		
		// The entity is looked up again because findWorkgroupById returns a Workgroup copy, not
		// the managed entity that must change.
		EWorkgroup eworkgroup = manager.find(EWorkgroup.class, workgroup.getId());
		// Name and description are overwritten as given, so a caller that leaves one unset writes
		// null into it.
		eworkgroup.setName(workgroup.getName());
		eworkgroup.setDescription(workgroup.getDescription());
		// The id is set to the value it was found by, so the key stays unchanged.
		eworkgroup.setWorkgroupId(workgroup.getId());
		manager.merge(eworkgroup);
	}

}
