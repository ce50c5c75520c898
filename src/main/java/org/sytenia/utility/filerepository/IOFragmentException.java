package org.sytenia.utility.filerepository;

/**
 * Problème d'accès à un fragment du référenciel.
 */
public class IOFragmentException extends Exception {

    public IOFragmentException(String message) {
        super(message);
    }
}
