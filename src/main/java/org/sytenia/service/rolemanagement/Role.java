package org.sytenia.service.rolemanagement;

/**
 * A role as it crosses the RoleManagement service.
 */
public class Role {

	private Integer id;
	private String name;
	private String description;
	private String category;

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
	public String getCategory() {
		return category;
	}
	public void setCategory(String category) {
		this.category = category;
	}
}
