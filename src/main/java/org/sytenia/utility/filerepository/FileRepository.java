/*
 * Stores, locates and deletes versioned fragment files under a repository directory taken from the
 * system property org.sytenia.repositorypath, laid out as one folder per fragment name holding one
 * .frg file per version. Each public operation except calculateLocalPath first calls
 * resolveFragment, which builds the path through calculateLocalPath and rejects any path whose
 * canonical form lies outside the repository directory. storeFile refuses to overwrite an existing
 * version and copies the submitted file in, while retrieveFile and deleteFile require the version
 * to exist. Failures surface as IOFragmentException carrying a localized message from Messages.
 */
package org.sytenia.utility.filerepository;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.ejb.Remote;
import javax.ejb.Stateless;

import org.sytenia.i18n.Messages;

/**
 * Implementation du référenciel des fragments
 * Sur ce repository, il n'est pas possible d'écraser un fragment déja stocké
 * @see IFileRepository
 * 
 *
 */
@Remote
@Stateless
public class FileRepository implements IFileRepository {

    @Override
    public void deleteFile(String fragmentname, String fragmentversion)
            throws IOFragmentException {

        File fragment = resolveFragment(fragmentname, fragmentversion);
        if (!fragment.exists()) // le fragment n'existe pas
            throw new IOFragmentException(Messages.getString("MISSING_FRAGMENT",fragmentname,fragmentversion));

        fragment.delete();

        // on supprime le repertoire s'il est vide
        File directory = fragment.getParentFile();
        // Only the fragment's own name folder is checked, so it is removed along with its last
        // version while the repository root stays.
        if (directory.list().length == 0)
            directory.delete();
    }

    @Override
    public String calculateLocalPath(String fragmentname, String fragmentversion) {
        String repositorypath = System.getProperty("org.sytenia.repositorypath");

        // Layout example: with the property set to /repo, name alpha and version 1.0 give
        // /repo/alpha/alpha_1.0.frg; the path is built by plain concatenation, and the containment
        // check is done only in resolveFragment.
        return repositorypath + "/" + fragmentname
                + "/" + fragmentname + "_" + fragmentversion
                + ".frg";

    }

    @Override
    public void storeFile(File temporaryfile, String fragmentname,
            String fragmentversion) throws IOFragmentException {

        File fragment = resolveFragment(fragmentname, fragmentversion);
        // Existing versions are never replaced: a second store of the same name and version fails
        // before any directory is created.
        if (fragment.exists()) // le fragment existe déjà
            throw new IOFragmentException(Messages.getString("EXISTING_FRAGMENT",fragmentname,fragmentversion));

        File repository = fragment.getParentFile();
        repository.mkdirs();
        // on copie le fragment à soumettre
        copy(temporaryfile, fragment);

    }

    @Override
    public String retrieveFile(String fragmentname, String fragmentversion)
            throws IOFragmentException {
        File fragment = resolveFragment(fragmentname, fragmentversion);
        if (!fragment.exists()) // le fragment n'existe pas
            throw new IOFragmentException(Messages.getString("MISSING_FRAGMENT",fragmentname,fragmentversion));

        return fragment.getAbsolutePath();

    }

    private File resolveFragment(String fragmentname, String fragmentversion)
            throws IOFragmentException {
        // String.valueOf turns an unset property into the text null, the same text
        // calculateLocalPath concatenates, so the base and fragment paths stay consistent.
        File base = new File(String.valueOf(System.getProperty("org.sytenia.repositorypath")));
        File fragment = new File(calculateLocalPath(fragmentname, fragmentversion));
        String basePath;
        String fragmentPath;
        try {
            basePath = base.getCanonicalPath();
            fragmentPath = fragment.getCanonicalPath();
        } catch (IOException e) {
            throw new IOFragmentException(Messages.getString("MISSING_FRAGMENT",fragmentname,fragmentversion));
        }
        // The trailing separator makes the prefix test match whole directory names: without it, a
        // base of /repo would also accept /repository/x.frg.
        if (!basePath.endsWith(File.separator))
            basePath = basePath + File.separator;
        // Example: name ../x, version 1.0 and base /repo give /repo/../x/../x_1.0.frg, canonically
        // /x_1.0.frg, which fails the prefix test and is reported as a missing fragment.
        if (!fragmentPath.startsWith(basePath))
            throw new IOFragmentException(Messages.getString("MISSING_FRAGMENT",fragmentname,fragmentversion));
        return fragment;
    }

    private void copy(File source, File target) throws IOFragmentException {
        // Copying a file onto itself is skipped, as is copying onto an existing target that cannot
        // be written; both return without raising an error.
        if (source.equals(target)) // le fichier source et le fichier
            // destination sont identiques
            return; // on ne fait rien

        if (source.canRead()) {// on peut lire
            if (target.exists() && !target.canWrite())
                // si le fichier cible existe
                // et qu'on y peut pas écrire
                return; // on ne fait rien

            try {
                // A readable source that is not a regular file, such as a directory, is rejected
                // with the same copy error as an unreadable one.
                if (source.isFile()) {
                    target.getParentFile().mkdirs();
                    FileInputStream sourceFile = new FileInputStream(source);
                    try {
                        FileOutputStream destinationFile = null;
                        // The output stream is closed in its own finally before the input stream,
                        // so each gets closed even if the other fails; any IOException, including
                        // one from close, becomes FILE_COPPY_ERROR naming the target.
                        try {
                            destinationFile = new FileOutputStream(target);
                            // lecture par segment de 512Ko
                            byte[] buffer = new byte[524288];
                            int nbLecture;
                            while ((nbLecture = sourceFile.read(buffer)) != -1) {
                                destinationFile.write(buffer, 0, nbLecture);
                            }
                        } finally {
                            if (destinationFile != null) {
                                destinationFile.close();
                            }
                        }
                    } finally {
                        sourceFile.close();
                    }
                } else
                    throw new IOFragmentException(Messages.getString("FILE_COPPY_ERROR",target.getName()));
            } catch (IOException e) {
                throw new IOFragmentException(Messages.getString("FILE_COPPY_ERROR",target.getName()));
            }

        } else
            throw new IOFragmentException(Messages.getString("FILE_COPPY_ERROR",target.getName()));
    }

}
