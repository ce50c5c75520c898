/*
 * Base of the binding stubs that the locators build: every operation is a document/literal wrapped
 * SOAP call through Axis. The wrapper element is in the service's namespace; its children (the
 * parameters, the fields of a bean and the results) are unqualified, as the services' WSDL
 * publishes them. Lists of ids travel as repeated elements and come back as arrays. A fault that
 * the service answers with is thrown as IOException; other failures (no answer) stay Axis faults.
 */
package org.sytenia.client.service;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import javax.xml.datatype.DatatypeFactory;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.message.MessageElement;
import org.apache.axis.message.SOAPBodyElement;
import org.apache.axis.message.SOAPEnvelope;

public abstract class BindingStub extends Stub {

    private final String namespace;

    protected BindingStub(URL endpointURL, javax.xml.rpc.Service service, String namespace) {
        this.cachedEndpoint = endpointURL;
        this.service = service == null ? new org.apache.axis.client.Service() : service;
        this.namespace = namespace;
    }

    /**
     * Sends the operation with its parameters, given as name and value pairs (an int[] value is sent
     * as repeated elements, a null value is left out), and reads the elements named resultName of
     * the answer as resultType: an array type gathers all of them, another type the first one, and a
     * null resultType reads nothing.
     */
    protected Object invoke(String operation, String resultName, Class<?> resultType, Object... parameters)
            throws RemoteException {
        Call call = null;
        try {
            SOAPBodyElement wrapper = new SOAPBodyElement(namespace, operation);
            for (int i = 0; i < parameters.length; i += 2)
                write(wrapper, (String) parameters[i], parameters[i + 1]);
            SOAPEnvelope request = new SOAPEnvelope();
            request.addBodyElement(wrapper);
            call = _createCall();
            call.setTargetEndpointAddress(cachedEndpoint);
            SOAPEnvelope response = call.invoke(request);
            if (resultType == null)
                return null;
            Class<?> type = resultType.isArray() ? resultType.getComponentType() : resultType;
            List<Object> results = new ArrayList<Object>();
            for (MessageElement child : children(response.getFirstBody()))
                if (child.getLocalName().equals(resultName))
                    results.add(read(child, type));
            if (!resultType.isArray())
                return results.isEmpty() ? null : results.get(0);
            Object array = Array.newInstance(type, results.size());
            for (int i = 0; i < results.size(); i++)
                Array.set(array, i, results.get(i));
            return array;
        } catch (AxisFault fault) {
            if (call != null && call.getResponseMessage() != null)
                throw new IOException(fault.getFaultString());
            throw fault;
        } catch (Exception e) {
            throw AxisFault.makeFault(e);
        }
    }

    private static void write(MessageElement parent, String name, Object value) throws Exception {
        if (value == null)
            return;
        if (value instanceof int[]) {
            for (int item : (int[]) value)
                write(parent, name, item);
            return;
        }
        MessageElement element = new MessageElement("", name);
        parent.addChild(element);
        if (value instanceof Calendar)
            element.addTextNode(DatatypeFactory.newInstance().newXMLGregorianCalendar((GregorianCalendar) value).toXMLFormat());
        else if (value instanceof String || value instanceof Number)
            element.addTextNode(value.toString());
        else
            for (PropertyDescriptor property : Introspector.getBeanInfo(value.getClass(), Object.class).getPropertyDescriptors())
                write(element, property.getName(), property.getReadMethod().invoke(value));
    }

    private static Object read(MessageElement element, Class<?> type) throws Exception {
        if (type == String.class)
            return element.getValue();
        if (type == Integer.class)
            return Integer.valueOf(element.getValue());
        if (type == Calendar.class)
            return DatatypeFactory.newInstance().newXMLGregorianCalendar(element.getValue()).toGregorianCalendar();
        Object bean = type.getDeclaredConstructor().newInstance();
        for (PropertyDescriptor property : Introspector.getBeanInfo(type, Object.class).getPropertyDescriptors())
            for (MessageElement child : children(element))
                if (child.getLocalName().equals(property.getName()))
                    property.getWriteMethod().invoke(bean, read(child, property.getPropertyType()));
        return bean;
    }

    private static List<MessageElement> children(MessageElement element) {
        List<MessageElement> children = new ArrayList<MessageElement>();
        for (Iterator<?> it = element.getChildElements(); it.hasNext();) {
            Object child = it.next();
            if (child instanceof MessageElement)
                children.add((MessageElement) child);
        }
        return children;
    }
}
