package org.sytenia.utility.fragmentanalyser;

import java.io.File;

import org.sytenia.modelfragment.schema.ModelFragment;

public interface IFragmentAnalyser {

    /**
     * Valide le fragment et ses metadonnées
     * @param fragmentmetadata fichier fragment contenant les metadonnées
     * @throws MalformedFragmentException erreur de validité sur le fragment
     */
    public void validate(File fragmentmetadata)
            throws MalformedFragmentException;

    /**
     * Retourne les metadonnées d'un fragment
     * @param fragment le fichier fragment
     * @return les métadonnées associées au fragment
     * @throws MalformedFragmentException erreur de validité sur les metadonnées associées au fragment
     */
    public ModelFragment extractMetadata(File fragment) throws MalformedFragmentException;

    /**
     * Valide les metadonnées du fragment
     * @param fragmentmetadata metadonnées du fragment à valider
     * @throws MalformedFragmentException erreur de validité sur les metadonnées associées au fragment
     */
    public void validateMetadata(ModelFragment fragmentmetadata)
            throws MalformedFragmentException;

}
