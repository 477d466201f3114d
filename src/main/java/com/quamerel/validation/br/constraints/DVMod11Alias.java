/*
 * Runtime-retained annotation pairing a regular expression with a substitute check character.
 */
package com.quamerel.validation.br.constraints;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DVMod11Alias {
	
	String regexp();
	
	char alias();
	
}
