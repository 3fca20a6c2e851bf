/*
 * Holds the signed-in student's profile from the home answer, read-only. Home keeps name, phone,
 * email and address in preferences, and keeps student_id as its studentId.
 */
package com.alsavia.aspirepsc.Model;

/**
 * The signed-in student as the home answer gives it.
 */
public class HomeUser {

    private String name;
    private String phone;
    private String email;
    private String image;
    private String address;
    private String student_id;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getImage() {
        return image;
    }

    public String getAddress() {
        return address;
    }

    public String getStudent_id() {
        return student_id;
    }
}
