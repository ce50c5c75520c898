package org.sytenia.service.modelfragment;

import java.io.IOException;
import java.util.List;

import javax.activation.DataHandler;

import org.sytenia.utility.filerepository.IOFragmentException;
import org.sytenia.utility.fragmentanalyser.MalformedFragmentException;

/**
 * 
 * This interface describes a service which offers functionalities to administrate model fragments
 */
public interface IModelFragmentManagement {
  
  
  /**
   * This method is for publishing a new Model Fragment to the system. To do so,
   * the ModelFragment passes it BASE64 encoded to this method, which adds the
   * ModelFragment to the ModelFragment-Manager of Galaxy.
   * During the publication process the ModelFragment will be verified versus the Reinfo-XSD-Schema
   * to see if the ModelFragment has the correct format: If the check is successful, the ModelFragment
   * will be added to Galaxy.
   * 
   * @param fragmentData
   *          is an DataHandler object which encapsulates the ModelFragment.zip
   *          file.
   * @return Returns the Galaxy-Fragment-Id of the published ModelFragment
   * @throws IOException
   *           is thrown if a problem occurs during the processing of the
   *           streaming data
   */
  public Integer publish(final DataHandler fragmentData)
      throws IOException, MalformedFragmentException,
      IOFragmentException;
  
  /**
   * This method is for retrieving a ModelFragment from the Repository of GALAXY
   * with a given id and version. The ModelFragment-DataHandler object can then
   * be used to download the ModelFragment via streaming to a new file location
   * on the local filesystem.
   * 
   * @param id
   *          is the global GALAXY-id for a ModelFragment
   * @param version
   *          a ModelFragment-version (enables versioning)
   * @return a DataHandler object which encapsulates the desired
   *         ModelFragment-package
   */
  public DataHandler retrieve(final String id,
      final String version) throws IOException, IOFragmentException;
  
  /**
   * This method retrieves a list of all available ModelFragments.
   * 
   * In the case, no ModelFragments were found an empty list is returned
   */
  public List<ModelFragmentData> findAllModelFragments() throws IOException;
  
  /**
   * This method can be used to find a specific ModelFragment via its ID and its
   * version.
   * 
   * @param id
   *          is the ID of the ModelFragment to be found.
   */
  public ModelFragmentData findModelFragmentById(final String id,
      final String version) throws IOException;
  
  /**
   * This method can be used to find multiple specific ModelFragments via a list of modelFragmentData-objects. 
   * 
   * @param modelFragments
   *          is a list of the ModelFragments to be found.
   * @throws IOException
   *           is thrown in case an IO-Problem during reading occured.
   */
  public List<ModelFragmentData> findModelFragmentByIds(
      final List<ModelFragmentData> modelFragments)
      throws IOException;
  
  /**
   * This method can be used to find a specific ModelFragment via its Name and
   * its version.
   * 
   * @param name is desired name for a ModelFragment.
   */
  public List<ModelFragmentData> findModelFragmentsByNameAndVersion(
      String name, String version) throws IOException, InvalidPatternException;
  
  /**
   * @throws IOException
   *           if at least one model fragment or any other file could not be
   *           deleted
   */
  public void deleteModelFragment(final String id, final String version)
      throws IOException, IOFragmentException;
  
  public void deleteModelFragments(final List<ModelFragmentData> modelFragments)
      throws IOException, IOFragmentException;
}
