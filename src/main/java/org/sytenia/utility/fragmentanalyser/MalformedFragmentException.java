package org.sytenia.utility.fragmentanalyser;

/**
 * Fragment ou metadonnées de fragment mal formés.
 */
public class MalformedFragmentException extends Exception {

    public MalformedFragmentException(String message) {
        super(message);
    }
}
