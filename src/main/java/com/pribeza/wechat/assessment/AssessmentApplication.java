/*
 * Starts the Spring Boot application. Its auto-configuration and component scan pick up the
 * services and REST endpoints in this package tree.
 */
package com.pribeza.wechat.assessment;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class AssessmentApplication {

    public static void main(String[] args) {
        SpringApplication.run(AssessmentApplication.class, args);
    }
}
