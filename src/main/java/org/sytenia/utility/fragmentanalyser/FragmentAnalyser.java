/*
 * Checks that a fragment archive carries usable metadata: validate and extractMetadata both unpack
 * the file through ModelFragmentUtils.unpackageFragment and pass the resulting ModelFragment to
 * validateMetadata, which requires name, description, version and id to be non-null. validate only
 * checks, unpacking towards a freshly created temporary file path, while extractMetadata unpacks
 * beside the archive and returns the metadata. Every failure is reported as
 * MalformedFragmentException with a localized MALFROMEDFRAGMENT_METADATA message.
 */
package org.sytenia.utility.fragmentanalyser;

import java.io.File;

import javax.ejb.Remote;
import javax.ejb.Stateless;

import org.sytenia.i18n.Messages;
import org.sytenia.modelfragment.schema.ModelFragment;
import org.sytenia.modelfragment.utils.ModelFragmentUtils;

@Remote
@Stateless
public class FragmentAnalyser implements IFragmentAnalyser {

    @Override
    public void validate(File fragmentmetadata)
            throws MalformedFragmentException {
        try {

            ModelFragment metadata = ModelFragmentUtils.unpackageFragment(fragmentmetadata, File
                    .createTempFile("ModelFragmentUnzip", ""));

            if (metadata == null)
                // aucune metadonnée trouvée dans le fragment
                throw new MalformedFragmentException(Messages.getString("MALFROMEDFRAGMENT_METADATA","metadata not found"));

            validateMetadata(metadata);

        } catch (MalformedFragmentException e) {
            // Rethrown unchanged so the specific reason, such as a missing field, survives; any
            // other exception, from temporary file creation or unpacking, is replaced by the
            // generic message without detail.
            throw e;
        } catch (Exception e) {
            throw new MalformedFragmentException(Messages.getString("MALFROMEDFRAGMENT_METADATA"));
        }

    }

    @Override
    public void validateMetadata(ModelFragment metadata)
            throws MalformedFragmentException {
        // Fields are checked in a fixed order and only the first missing one is reported, e.g.
        // metadata lacking both description and id fails with description missing.
        if (metadata == null)
            // aucune metadonnée
            throw new MalformedFragmentException(Messages.getString("MALFROMEDFRAGMENT_METADATA","metadata missing"));

        if (metadata.getName() == null)
            // le champ name est absent
            throw new MalformedFragmentException(Messages.getString("MALFROMEDFRAGMENT_METADATA","name missing"));

        if (metadata.getDescription() == null)
            // le champ description est absent
            throw new MalformedFragmentException(Messages.getString("MALFROMEDFRAGMENT_METADATA","description missing "));

        if (metadata.getVersion() == null)
            // le champ version est absent
            throw new MalformedFragmentException(Messages.getString("MALFROMEDFRAGMENT_METADATA","version missing"));

        if (metadata.getId() == null)
            // le champ id est absent
            throw new MalformedFragmentException(Messages.getString("MALFROMEDFRAGMENT_METADATA","name galaxy id"));

    }

    /**
     * Retourne les metadonnées de fragment
     * @param fragment le fichier fragment
     * @return les metadonnées du fragment
     * @throws MalformedFragmentException le fichier fragment n'est pas correctement formaté
     */
    @Override
    public ModelFragment extractMetadata(File fragment) throws MalformedFragmentException {

        ModelFragment metadata = null;
        try {
            // The unpack directory is the archive path with .zip replaced by Unzip, e.g.
            // /in/frag.zip unpacks into /in/fragUnzip; every occurrence of .zip in the path is
            // replaced.
            File tempDirectory = new File(fragment.getAbsolutePath().replace(
                    ".zip", "Unzip"));
            tempDirectory.mkdirs();

            metadata = ModelFragmentUtils.unpackageFragment(fragment,
                    tempDirectory);

        } catch (Exception e) {
            throw new MalformedFragmentException(Messages.getString("MALFROMEDFRAGMENT_METADATA"));
        }

        // Validation runs outside the try so a null result or a missing field keeps its specific
        // message instead of the generic one.
        validateMetadata(metadata);
        return metadata;
    }

}
