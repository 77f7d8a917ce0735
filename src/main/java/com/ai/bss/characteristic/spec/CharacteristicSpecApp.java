/*
 * Starts the Spring Boot application, with component scanning covering the whole com.ai package
 * tree rather than only this class's package.
 */
package com.ai.bss.characteristic.spec;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication(scanBasePackages={"com.ai"})
public class CharacteristicSpecApp {

	public static void main(String[] args) throws Exception {
		SpringApplication.run(CharacteristicSpecApp.class, args);
	}

}
