package org.sytenia.modelfragment.schema;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the generated ModelFragment.xsd
 * package.
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _Element_QNAME = new QName("ModelFragment.xsd", "ModelFragment");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for this package.
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link ModelFragment }
	 * 
	 */
	public ModelFragment createModelFragment() {
		return new ModelFragment();
	}

	/**
	 * Create an instance of {@link RessourceFile }
	 * 
	 */
	public RessourceFile createRessourceFile() {
		return new RessourceFile();
	}

	/**
	 * Create an instance of {@link ProprietaryFile }
	 * 
	 */
	public ProprietaryFile createProprietaryFile() {
		return new ProprietaryFile();
	}

	/**
	 * Create an instance of {@link Dependency }
	 * 
	 */
	public Dependency createDependency(ModelFragment schema) {
		Dependency d = new Dependency();
		d.setName(schema.getName());
		d.setVersion(schema.getVersion());
		
		return d;
	}

	/**
	 * Create an instance of {@link Dependency }
	 * 
	 */
	public Dependency createDependency(String fragmentId, String version) {
		Dependency d = new Dependency();
		d.setName(fragmentId);
		d.setVersion(version);
		
		return d;
	}
	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ModelFragment
	 * }{@code >}}
	 * 
	 * @param value
	 *            Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}
	 *         {@link ModelFragment }{@code >}}
	 */
	@XmlElementDecl(namespace = "http://galaxy/ModelFragment.xsd", name = "ModelFragment")
	public JAXBElement<ModelFragment> createElement(ModelFragment value) {
		return new JAXBElement<ModelFragment>(_Element_QNAME, ModelFragment.class, null, value);
	}

}
