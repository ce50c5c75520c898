package org.sytenia.service.workgroupmanagement;

/**
 * A workgroup as it crosses the WorkgroupManagement service.
 */
public class Workgroup {

	private Integer id;
	private String name;
	private String description;

	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
}
