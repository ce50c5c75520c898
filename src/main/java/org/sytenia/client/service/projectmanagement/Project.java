/*
 * A project as the ProjectManagement service sends and takes it; the dates are the service's xsd:dateTime values.
 */
package org.sytenia.client.service.projectmanagement;

import java.util.Calendar;

public class Project implements java.io.Serializable {

    private Integer id;
    private String name;
    private String description;
    private Calendar startDate;
    private Calendar endDate;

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

    public Calendar getStartDate() {
        return startDate;
    }

    public void setStartDate(Calendar startDate) {
        this.startDate = startDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    public void setEndDate(Calendar endDate) {
        this.endDate = endDate;
    }
}
