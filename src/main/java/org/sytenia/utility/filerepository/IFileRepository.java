package org.sytenia.utility.filerepository;

import java.io.File;

public interface IFileRepository {

    /**
     * Détruit le fragment sur le référenciel
     * @param fragmentid l'id galaxy du fragment
     * @param version la version du fragment
     * @throws IOFragmentException en cas de probléme avec le référenciel
     */
    public void deleteFile(String fragmentid, String version) throws IOFragmentException;

    /**
     * Stocke le fichier dans le référenciel
     * @param fragmentfile le fichier à stocker
     * @param fragmentid l'id galaxy du fragment
     * @param version la version du fragment
     * @throws IOFragmentException en cas de probléme avec le référenciel
     */
    public void storeFile(File fragmentfile, String fragmentid, String version) throws IOFragmentException;

    /**
     * Retourne le chemin du fichier de fragment se trouvant sur le référenciel
     * @param fragmentid l'id galaxy du fragment
     * @param version la version du fragment
     * @return le chemin absolu du fichier du fragment sur le référenciel
     * @throws IOFragmentException en cas de probléme avec le référenciel
     */
    public String retrieveFile(String fragmentid, String version) throws IOFragmentException;

    /**
     * Calcul le chemin du fichier sur le référenciel
     * @param fragmentid l'id galaxy du fragment
     * @param version la version du fragment
     * @return le chemin du fichier sur le référenciel
     */
    public String calculateLocalPath(String fragmentid, String version);

}
