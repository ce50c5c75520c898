/*
 * A workgroup as the WorkgroupManagement service sends and takes it.
 */
package org.sytenia.client.service.workgroupmanagement;

public class Workgroup implements java.io.Serializable {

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
