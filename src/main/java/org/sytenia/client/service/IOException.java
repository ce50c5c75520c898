/*
 * The fault that the Galaxy services answer with when they refuse a call (a missing or unknown id,
 * a missing object): an Axis fault carrying the service's message.
 */
package org.sytenia.client.service;

import org.apache.axis.AxisFault;

public class IOException extends AxisFault {

    public IOException(String message) {
        super(message);
    }
}
