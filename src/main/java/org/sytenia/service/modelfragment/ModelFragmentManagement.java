/*
 * Publishes, serves, lists and deletes model fragments. Each fragment is a zip kept in a file
 * repository, plus an EModelFragment row linked to the fragments it depends on and to those it
 * impacts. Publishing reads metadata from the uploaded zip, refuses a name and version already
 * present, and resolves each declared dependency to a stored fragment, linking both sides before
 * storing the file. Every single-fragment look-up runs the pattern search with an anchored, quoted
 * name and version, and that search filters the output of findAllModelFragments. Results go out as
 * ModelFragmentData copies carrying recursive dependency and impact trees, and failed publishes or
 * deletes mark the transaction rollback-only.
 */
package org.sytenia.service.modelfragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.activation.DataHandler;
import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.Remote;
import javax.ejb.SessionContext;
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
import org.sytenia.model.EModelFragment;
import org.sytenia.modelfragment.schema.Dependency;
import org.sytenia.modelfragment.schema.ModelFragment;
import org.sytenia.utility.filerepository.IFileRepository;
import org.sytenia.utility.filerepository.IOFragmentException;
import org.sytenia.utility.fragmentanalyser.IFragmentAnalyser;
import org.sytenia.utility.fragmentanalyser.MalformedFragmentException;

/**
 * Exposed both as a document/literal wrapped SOAP service and as a stateless remote session bean;
 * the fields hold only injected resources, no per-call state.
 */
@WebService(targetNamespace = "http://org.sytenia.service.modelfragmentmanagement/v1/", serviceName = "ModelFragmentManagementService", portName = "ModelFragmentManagementPort", name = "ModelFragmentManagement")
@SOAPBinding(use = SOAPBinding.Use.LITERAL, parameterStyle = SOAPBinding.ParameterStyle.WRAPPED, style = SOAPBinding.Style.DOCUMENT)
@Stateless
@Remote
public class ModelFragmentManagement implements IModelFragmentManagement {

	/**
	 * Entity manager for the "galaxy" persistence unit; entity changes made through it are
	 * committed or rolled back with the surrounding container transaction.
	 */
	@PersistenceContext(unitName = "galaxy")
	private EntityManager manager;

	/**
	 * Used only to mark the current transaction rollback-only when a publish or delete fails.
	 */
	@Resource
	private SessionContext ctx;

	/**
	 * Reads the ModelFragment metadata (name, version, description, id and declared dependencies)
	 * out of a fragment zip.
	 */
	@EJB
	private IFragmentAnalyser analyser;

	/**
	 * Holds the zip files keyed by fragment name and version; publish and delete change the file
	 * together with the database row.
	 */
	@EJB
	private IFileRepository repository;

	/**
	 * This method gets a DataHandler with a zip file with a fragment and
	 * publish in Galaxy All the Consistence verifications are made here
	 * 
	 * @param fragmentHandler
	 * @return the galaxy ID for the ModelFragment
	 * @throws IOException
	 * @throws MalformedFragmentException
	 * @throws IOFragmentException
	 */
	@Override
	@WebMethod
	public Integer publish(
			@NotNull @WebParam(name = "fragmentHandler") DataHandler fragmentHandler)
			throws IOException, MalformedFragmentException, IOFragmentException {
		// Explicit check so a null handler fails at once with an IOException naming the missing
		// parameter.
		if (fragmentHandler == null) {
			throw new IOException(Messages.getString("GALAXY_PV_ID", //$NON-NLS-1$
					"Fragment Data")); //$NON-NLS-1$
		}
		// The upload is spooled to a temporary file because the analyser and the repository both
		// take a File; the finally block deletes it however the method ends.
		File temp_fragment = File.createTempFile("ModelFragment", ".zip"); //$NON-NLS-1$ //$NON-NLS-2$
		try {
			// The stream is closed before analysis, so the whole archive is on disk when the
			// analyser reads it.
			try (FileOutputStream fos = new FileOutputStream(temp_fragment)) {
				fragmentHandler.writeTo(fos);
			}
			ModelFragment metadata = analyser.extractMetadata(temp_fragment);
			// Duplicate check: exactly() quotes and anchors both values and the search ignores
			// case, so publishing "Core" 1.0 is refused when "core" 1.0 exists.
			List<ModelFragmentData> existing = findModelFragmentsByNameAndVersion(
					exactly(metadata.getName()), exactly(metadata.getVersion()));
			if (existing.size() > 0)
				throw new IOFragmentException(
						Messages.getString("MODELFRAGMENT_EXISTING")); //$NON-NLS-1$
			EModelFragment new_fragment = new EModelFragment();
			new_fragment.setName(metadata.getName());
			new_fragment.setVersion(metadata.getVersion());
			new_fragment.setDescription(metadata.getDescription());
			new_fragment.setGalaxyId(metadata.getId());
			// Starts from an empty dependency list that the loop below fills.
			new_fragment.setDependencies(new ArrayList<EModelFragment>());
			// Validate consistence
			for (Dependency dependency : metadata.getDependencies()) {
				// Dependencies are matched with a plain JPQL equality, not the case-insensitive
				// pattern search, so case follows the database comparison.
				Query query = manager
						.createQuery(
								"SELECT f FROM EModelFragment f where f.name = :name and f.version = :version")
						.setParameter("name", dependency.getName())
						.setParameter("version", dependency.getVersion());
				Collection<EModelFragment> result = query.getResultList();
				// A declared dependency that is not published yet aborts the publish, so
				// dependencies must be published before the fragments that need them.
				if (result.size() == 0)
					throw new MalformedFragmentException(
							Messages.getString("MODELFRAGMENT_DEPENDENCY_MISSING")); //$NON-NLS-1$
				// If several rows share the name and version, the first one returned is linked.
				EModelFragment dp_fragment = result.iterator().next();
				new_fragment.getDependencies().add(dp_fragment);
				// Links both directions so the dependency's impacts list also shows the new
				// fragment; persisting the dependency carries that change.
				dp_fragment.getImpactes().add(new_fragment);
				manager.persist(dp_fragment);
			}
			manager.persist(new_fragment);
			// The file is stored only after the rows are persisted; if storing throws
			// IOFragmentException, the handler below marks the transaction rollback-only so the
			// rows are not kept.
			repository.storeFile(temp_fragment, metadata.getName(),
					metadata.getVersion());
			// Returns the database id, not the galaxy id copied from the metadata.
			return new_fragment.getModelfragmentId();
		} catch (IOException e) {
			// Each of these checked failures marks the transaction rollback-only before
			// rethrowing, undoing persisted rows and link changes.
			ctx.setRollbackOnly();
			throw e;
		} catch (MalformedFragmentException e) {
			ctx.setRollbackOnly();
			throw e;
		} catch (IOFragmentException e) {
			ctx.setRollbackOnly();
			throw e;
		} catch (InvalidPatternException e) {
			throw new MalformedFragmentException(
					Messages.getString("MODELFRAGMENT_DEPENDENCY_MISSING")); //$NON-NLS-1$
		} finally {
			// Removes the spooled upload on success and failure alike; the boolean result of
			// delete is ignored.
			temp_fragment.delete();
		}

	}

	/**
	 * This method retrieve the file Zip from Galaxy with a Fragment
	 * 
	 * @param modelFragmentQualifiedName
	 * @param version
	 * @return a data handler with a valid zip with model fragment
	 * @throws IOFragmentException
	 * @throws IOException
	 */
	@Override
	@WebMethod
	public @WebResult(name = "fragmentHandler")
	DataHandler retrieve(
			@NotNull @WebParam(name = "modelFragmentQualifiedName") String modelFragmentQualifiedName,
			@NotNull @WebParam(name = "version") String version)
			throws IOException, IOFragmentException {
		if (modelFragmentQualifiedName == null) {
			throw new IOException(Messages.getString("GALAXY_PV_ID", //$NON-NLS-1$
					"modelFragmentQualifiedName")); //$NON-NLS-1$
		}
		if (version == null) {
			throw new IOException(Messages.getString("GALAXY_PV_ID", "version")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		EModelFragment fragmentdata = null;
		try {
			// Exact, case-insensitive look-up: no match, or several matches differing only in
			// case, both count as missing.
			List<ModelFragmentData> datas = findModelFragmentsByNameAndVersion(
					exactly(modelFragmentQualifiedName), exactly(version));
			if (datas.size() != 1) {
				throw new IOException(Messages.getString("GALAXY_MISSING", //$NON-NLS-1$
						"ModelFragment", modelFragmentQualifiedName)); //$NON-NLS-1$
			}
			// Reloads the entity by database id because the search returns ModelFragmentData
			// objects, not entities.
			fragmentdata = manager.find(EModelFragment.class, datas.get(0)
					.getModelfragmentId());
		} catch (InvalidPatternException e1) {
			// A pattern failure in the look-up is reported as a missing fragment.
			throw new IOException(Messages.getString("GALAXY_MISSING", //$NON-NLS-1$
					"ModelFragment", modelFragmentQualifiedName)); //$NON-NLS-1$
		}
		// The repository maps this name and version to a path string for the stored zip.
		String path = repository.retrieveFile(fragmentdata.getName(),
				fragmentdata.getVersion());
		File modelFragment = new File(path);
		DataHandler handler = null;
		// When no file exists at that path, null is returned instead of an exception.
		if (modelFragment.exists()) {
			try {
				// If the URL conversion fails, the trace is printed and the handler stays null, so
				// null is returned.
				handler = new DataHandler(modelFragment.toURI().toURL());
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		}
		return handler;
	}

	/**
	 * Retrive all ModelFragment in galaxy matching provided expressions.
	 * namePattern is a java Regular Expression Pattern. See
	 * {@link java.util.regex.Pattern} for description
	 * 
	 * @param namePattern
	 * @param versionPattern
	 * @return the Model Fragments whose name and version match the patterns
	 * @throws IOException
	 * @throws InvalidPatternException
	 */

	@Override
	@WebMethod
	public @WebResult(name = "fragments")
	List<ModelFragmentData> findModelFragmentsByNameAndVersion(
			@NotNull @WebParam(name = "namePattern") String namePattern,
			@WebParam(name = "versionPattern") String versionPattern)
			throws IOException, InvalidPatternException {
		// One pattern may be null, meaning that field is not filtered; passing both as null is
		// rejected.
		if (namePattern == null && versionPattern == null) {
			throw new IOException(Messages.getString("GALAXY_PV_ID", //$NON-NLS-1$
					"Patterns")); //$NON-NLS-1$
		}
		try {
			List<ModelFragmentData> result = new ArrayList<ModelFragmentData>();
			Pattern name_pattern = null;
			Pattern version_pattern = null;
			// Both patterns are compiled case-insensitive, so "CORE" and "core" select the same
			// fragments.
			if (namePattern != null)
				name_pattern = Pattern.compile(namePattern,
						Pattern.CASE_INSENSITIVE);
			if (versionPattern != null)
				version_pattern = Pattern.compile(versionPattern,
						Pattern.CASE_INSENSITIVE);
			// Filtering happens in memory over every fragment, each already expanded with its
			// dependency and impact trees, so the cost grows with the whole catalogue.
			for (ModelFragmentData fragments : findAllModelFragments()) {
				Matcher nameM = null;
				Matcher versionM = null;
				if (name_pattern != null) {
					nameM = name_pattern.matcher(fragments.getName());
				}
				if (version_pattern != null) {
					versionM = version_pattern.matcher(fragments.getVersion());
				}
				// find() accepts a match anywhere in the value, so namePattern "core" keeps
				// "org.core.base"; a whole-value match needs ^ and $ as exactly() adds. A fragment
				// is kept only when every given pattern matches.
				if ((nameM != null && !nameM.find())
						|| (versionM != null && !versionM.find()))
					continue;
				result.add(fragments);
			}
			return result;
		} catch (PatternSyntaxException e) {
			throw new InvalidPatternException(Messages.getString(
					"INVALID_PATTERN", namePattern, versionPattern)); //$NON-NLS-1$
		} catch (IllegalArgumentException e) {
			throw new InvalidPatternException(Messages.getString(
					"INVALID_PATTERN", namePattern, versionPattern)); //$NON-NLS-1$
		}
	}

	/**
	 * Retrive all ModelFragment in galaxy
	 * 
	 * @return All Model Fragments in Galaxy
	 */
	@Override
	@WebMethod
	public @WebResult(name = "fragmentdatas")
	List<ModelFragmentData> findAllModelFragments() throws IOException {
		List<ModelFragmentData> result = new ArrayList<ModelFragmentData>();
		// Query over all fragments with no ORDER BY, so the list order is the one the provider
		// returns.
		Query query = manager
				.createQuery("SELECT f FROM EModelFragment f");
		for (EModelFragment efragmentdata : (List<EModelFragment>) query
				.getResultList()) {
			ModelFragmentData fragmentdata = new ModelFragmentData();
			fragmentdata.setModelfragmentId(efragmentdata.getModelfragmentId());
			fragmentdata.setGalaxyId(efragmentdata.getGalaxyId());
			fragmentdata.setName(efragmentdata.getName());
			fragmentdata.setDescription(efragmentdata.getDescription());
			fragmentdata.setVersion(efragmentdata.getVersion());
			// Top-level entries carry both trees; nested entries carry only the tree in their own
			// direction, as built by calculateDependency and calculateImpacte.
			fragmentdata
					.setDependencies(calculateDependency(efragmentdata));
			fragmentdata.setImpactes(calculateImpacte(efragmentdata));
			result.add(fragmentdata);
		}
		return result;
	}

	/**
	 * Retrive the ModelFragment data from Galaxy
	 * 
	 * @param modelFragmentQualifiedName
	 * @param version
	 * @return The ModelFragmentData
	 * @throws IOException
	 */
	@Override
	@WebMethod
	public @WebResult(name = "fragment")
	ModelFragmentData findModelFragmentById(
			@NotNull @WebParam(name = "modelFragmentQualifiedName") String modelFragmentQualifiedName,
			@NotNull @WebParam(name = "version") String version)
			throws IOException {
		if (modelFragmentQualifiedName == null) {
			throw new IOException(Messages.getString("GALAXY_PV_ID", //$NON-NLS-1$
					"modelFragmentQualifiedName")); //$NON-NLS-1$
		}
		if (version == null) {
			throw new IOException(Messages.getString("GALAXY_PV_ID", "version")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		EModelFragment efragmentdata = null;
		try {
			// Same exact look-up as retrieve: no match, or several matches differing only in case,
			// raise IOException.
			List<ModelFragmentData> datas = findModelFragmentsByNameAndVersion(
					exactly(modelFragmentQualifiedName), exactly(version));
			if (datas.size() != 1) {
				throw new IOException(Messages.getString("GALAXY_MISSING", //$NON-NLS-1$
						"ModelFragment", modelFragmentQualifiedName)); //$NON-NLS-1$
			}
			efragmentdata = manager.find(EModelFragment.class, datas.get(0)
					.getModelfragmentId());
		} catch (InvalidPatternException e1) {
			throw new IOException(Messages.getString("GALAXY_MISSING", //$NON-NLS-1$
					"ModelFragment", modelFragmentQualifiedName)); //$NON-NLS-1$
		}
		// Builds the same shape findAllModelFragments produces for one entry, with both trees
		// filled.
		ModelFragmentData fragmentdata = new ModelFragmentData();
		fragmentdata.setModelfragmentId(efragmentdata.getModelfragmentId());
		fragmentdata.setGalaxyId(efragmentdata.getGalaxyId());
		fragmentdata.setName(efragmentdata.getName());
		fragmentdata.setDescription(efragmentdata.getDescription());
		fragmentdata.setVersion(efragmentdata.getVersion());
		fragmentdata
				.setDependencies(calculateDependency(efragmentdata));
		fragmentdata.setImpactes(calculateImpacte(efragmentdata));
		return fragmentdata;
	}

	/**
	 * Finds a list of ModelsFragments Data for a list of IDs
	 * 
	 * @param modelfragmentIds
	 * @return List of ModelFragmentData
	 */
	@Override
	@WebMethod
	public @WebResult(name = "fragments")
	List<ModelFragmentData> findModelFragmentByIds(
			@NotNull @WebParam(name = "fragmentIds") List<ModelFragmentData> modelfragmentIds)
			throws IOException {
		if (modelfragmentIds == null) {
			throw new IOException(Messages.getString("GALAXY_PV_ID", //$NON-NLS-1$
					"ModelFragment")); //$NON-NLS-1$
		}
		List<ModelFragmentData> result = new ArrayList<ModelFragmentData>();
		// Only the name and version of each entry are read. Entries are resolved in order, and the
		// first with a missing name, version or match aborts the call; an empty list gives an
		// empty result.
		for (ModelFragmentData id : modelfragmentIds) {
			if (id.getName() == null) {
				throw new IOException(Messages.getString("GALAXY_PV_ID", //$NON-NLS-1$
						"modelFragmentQualifiedName")); //$NON-NLS-1$
			}
			if (id.getVersion() == null) {
				throw new IOException(Messages.getString("GALAXY_PV_ID", //$NON-NLS-1$
						"version")); //$NON-NLS-1$
			}
			EModelFragment efragmentdata = null;
			try {
				List<ModelFragmentData> datas = findModelFragmentsByNameAndVersion(
						exactly(id.getName()), exactly(id.getVersion()));
				if (datas.size() != 1) {
					throw new IOException(Messages.getString("GALAXY_MISSING", //$NON-NLS-1$
							"ModelFragment", id.getName())); //$NON-NLS-1$
				}
				efragmentdata = manager.find(EModelFragment.class, datas.get(0)
						.getModelfragmentId());
			} catch (InvalidPatternException e1) {
				throw new IOException(Messages.getString("GALAXY_MISSING", //$NON-NLS-1$
						"ModelFragment", id.getName())); //$NON-NLS-1$
			}
			ModelFragmentData fragmentdata = new ModelFragmentData();
			fragmentdata.setModelfragmentId(efragmentdata.getModelfragmentId());
			fragmentdata.setGalaxyId(efragmentdata.getGalaxyId());
			fragmentdata.setName(efragmentdata.getName());
			fragmentdata.setDescription(efragmentdata.getDescription());
			fragmentdata.setVersion(efragmentdata.getVersion());
			fragmentdata
					.setDependencies(calculateDependency(efragmentdata));
			fragmentdata.setImpactes(calculateImpacte(efragmentdata));
			result.add(fragmentdata);
		}
		return result;
	}

	/**
	 * Removes a ModelFragment from Galaxy
	 * 
	 * @param modelFragmentQualifiedName
	 * @param version
	 * @throws IOFragmentException
	 */
	@Override
	@WebMethod
	public void deleteModelFragment(
			@NotNull @WebParam(name = "modelFragmentQualifiedName") String modelFragmentQualifiedName,
			@NotNull @WebParam(name = "version") String version)
			throws IOException, IOFragmentException {
		if (modelFragmentQualifiedName == null) {
			throw new IOException(Messages.getString("GALAXY_PV_ID", //$NON-NLS-1$
					"modelFragmentQualifiedName")); //$NON-NLS-1$
		}
		if (version == null) {
			throw new IOException(Messages.getString("GALAXY_PV_ID", "version")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		EModelFragment efragmentdata = null;
		try {
			// Same exact look-up as retrieve; no match or several case-variant matches raise
			// IOException.
			List<ModelFragmentData> datas = findModelFragmentsByNameAndVersion(
					exactly(modelFragmentQualifiedName), exactly(version));
			if (datas.size() != 1) {
				throw new IOException(Messages.getString("GALAXY_MISSING", //$NON-NLS-1$
						"ModelFragment", modelFragmentQualifiedName)); //$NON-NLS-1$
			}
			efragmentdata = manager.find(EModelFragment.class, datas.get(0)
					.getModelfragmentId());
		} catch (InvalidPatternException e1) {
			throw new IOException(Messages.getString("GALAXY_MISSING", //$NON-NLS-1$
					"ModelFragment", modelFragmentQualifiedName)); //$NON-NLS-1$
		}
		// Second find by the same id; a null result is reported as a missing fragment.
		EModelFragment efragment = manager.find(EModelFragment.class,
				efragmentdata.getModelfragmentId());
		if (efragment == null) {
			throw new IOException(Messages.getString("GALAXY_MISSING", //$NON-NLS-1$
					"ModelFragment", modelFragmentQualifiedName)); //$NON-NLS-1$
		}
		try {
			// Removes this fragment from the impacts list of each fragment it depends on, merging
			// each one so the change is written, before the fragment itself is removed.
			for (EModelFragment depends : efragment
					.getDependencies()) {
				depends.getImpactes().remove(efragment);
				manager.merge(depends);
			}
			manager.remove(efragment);
			// The file is deleted after the row is removed; an IOFragmentException here marks the
			// transaction rollback-only, undoing the row and link changes while the error
			// propagates.
			repository.deleteFile(efragment.getName(),
					efragment.getVersion());
		} catch (IOFragmentException e) {
			ctx.setRollbackOnly();
			throw e;
		}
	}

	/**
	 * Remove a list of ModelFragments
	 * 
	 * @param modelfragmentIds
	 * @throws IOFragmentException
	 */

	@Override
	@WebMethod
	public void deleteModelFragments(
			@NotNull @WebParam(name = "fragmentIds") List<ModelFragmentData> modelfragmentIds)
			throws IOException, IOFragmentException {
		if (modelfragmentIds == null) {
			throw new IOException(Messages.getString("GALAXY_PV_ID", //$NON-NLS-1$
					"ModelFragment")); //$NON-NLS-1$
		}
		List<ModelFragmentData> result = new ArrayList<ModelFragmentData>();
		// Deletes entries one at a time in list order, with the same steps as deleteModelFragment.
		// Processing stops at the first entry that lacks a name or version or is not found, after
		// earlier entries have already been handled in this call.
		for (ModelFragmentData id : modelfragmentIds) {
			if (id.getName() == null) {
				throw new IOException(Messages.getString("GALAXY_PV_ID", //$NON-NLS-1$
						"modelFragmentQualifiedName")); //$NON-NLS-1$
			}
			if (id.getVersion() == null) {
				throw new IOException(Messages.getString("GALAXY_PV_ID", //$NON-NLS-1$
						"version")); //$NON-NLS-1$
			}
			EModelFragment efragment = null;
			try {
				List<ModelFragmentData> datas = findModelFragmentsByNameAndVersion(
						exactly(id.getName()), exactly(id.getVersion()));
				if (datas.size() != 1) {
					throw new IOException(Messages.getString("GALAXY_MISSING", //$NON-NLS-1$
							"ModelFragment", id.getName())); //$NON-NLS-1$
				}
				efragment = manager.find(EModelFragment.class, datas.get(0)
						.getModelfragmentId());
			} catch (InvalidPatternException e1) {
				throw new IOException(Messages.getString("GALAXY_MISSING", //$NON-NLS-1$
						"ModelFragment", id.getName())); //$NON-NLS-1$
			}
			try {
				for (EModelFragment depends : efragment
						.getDependencies()) {
					depends.getImpactes().remove(efragment);
					manager.merge(depends);
				}
				manager.remove(efragment);
				repository.deleteFile(efragment.getName(),
						efragment.getVersion());
			} catch (IOFragmentException e) {
				// On a repository failure the transaction is marked rollback-only, undoing the
				// rows and links changed so far in it.
				ctx.setRollbackOnly();
				throw e;
			}
		}
	}

	/**
	 * The pattern that matches the whole value and nothing else, for the
	 * look-ups of one fragment by its name and version.
	 */
	private static String exactly(String value) {
		// Example: exactly("1.0") gives "^\Q1.0\E$", so "1.0" matches but "1x0" and "1.0.1" do
		// not; the quoting keeps regex characters in names and versions literal.
		return "^" + Pattern.quote(value) + "$";
	}

	/**
	 * Calculate all fragments the owner depends on, recursively
	 * 
	 * @param owner
	 * @return the dependencies of the owner
	 */
	private List<ModelFragmentData> calculateDependency(
			EModelFragment owner) {
		// Builds a fresh copy tree by depth-first recursion: for A depending on B, and B on C, the
		// result for A is [B with dependencies [C with dependencies []]]. A fragment reached by
		// two paths appears once per path, and nested nodes get no impacts list.
		List<ModelFragmentData> result = new ArrayList<ModelFragmentData>();
		for (EModelFragment efragmentdata : owner.getDependencies()) {
			ModelFragmentData fragmentdata = new ModelFragmentData();
			fragmentdata.setModelfragmentId(efragmentdata.getModelfragmentId());
			fragmentdata.setGalaxyId(efragmentdata.getGalaxyId());
			fragmentdata.setName(efragmentdata.getName());
			fragmentdata.setDescription(efragmentdata.getDescription());
			fragmentdata.setVersion(efragmentdata.getVersion());
			fragmentdata
					.setDependencies(calculateDependency(efragmentdata));
			result.add(fragmentdata);
		}
		return result;
	}

	/**
	 * Calculate all fragments that are impacted by the owner, recursively
	 * 
	 * @param owner
	 * @return the fragments impacted by the owner
	 */
	private List<ModelFragmentData> calculateImpacte(
			EModelFragment owner) {
		// Mirror of calculateDependency over the impacts links: if C impacts B and B impacts A,
		// the result for C is [B with impacts [A with impacts []]]. Nested nodes get no dependency
		// list.
		List<ModelFragmentData> result = new ArrayList<ModelFragmentData>();
		for (EModelFragment efragmentdata : owner.getImpactes()) {
			ModelFragmentData fragmentdata = new ModelFragmentData();
			fragmentdata.setModelfragmentId(efragmentdata.getModelfragmentId());
			fragmentdata.setGalaxyId(efragmentdata.getGalaxyId());
			fragmentdata.setName(efragmentdata.getName());
			fragmentdata.setDescription(efragmentdata.getDescription());
			fragmentdata.setVersion(efragmentdata.getVersion());
			fragmentdata.setImpactes(calculateImpacte(efragmentdata));
			result.add(fragmentdata);
		}
		return result;
	}

}
