/*
 * Computes a modulo-11 check digit for a digit string, weighting digits from the right starting at
 * 2. A result of 10 or 11 is replaced by the alias of the first matching DVMod11Alias, or '0'.
 */
package com.quamerel.validation.br.util;

import com.quamerel.validation.br.constraints.DVMod11Alias;

import org.apache.commons.lang.StringUtils;

public class AlgarismoControle {
	
	private static final int RADIX = 10;
	
	public static char getDigitoVerificador(String algarismo, int maxSequence, DVMod11Alias[] dvMod11Aliases) {
		int dv = -1;
		int soma = 0;
		
		// After the weight reaches maxSequence it resets to 1, so the loop increment makes the
		// next weight 2 again.
		for (int i = algarismo.length() - 1, sequence = 2; i >= 0; i--, sequence++) {
			
			soma += sequence * Character.getNumericValue(algarismo.charAt(i));
			if (sequence == maxSequence) {
				sequence = 1;
			}
		}
		
		// Example: "12" gives soma 2*2+1*3=7, so dv=11-7=4.
		dv = 11 - (soma % 11);
		return dv >= 10 ? getDVMod11Alias(algarismo, dvMod11Aliases) : Character.forDigit(dv, RADIX);
	}

	/*
	 * Quando o DV calculado é 10 ou 11, retorna o alias do primeiro
	 * DVMod11Alias cuja expressão regular casa com o algarismo; caso nenhum
	 * case, retorna '0'.
	 */
	private static char getDVMod11Alias(String algarismo, DVMod11Alias[] dvMod11Aliases) {
		char dvMod11Alias = '0';
		if (dvMod11Aliases != null && dvMod11Aliases.length > 0) {
			
			for (DVMod11Alias mod11Alias : dvMod11Aliases) {
				// Aliases with a blank regexp are skipped.
				if (StringUtils.isNotBlank(mod11Alias.regexp()) && algarismo.matches(mod11Alias.regexp())) {
					dvMod11Alias = mod11Alias.alias();
					break;
				}
			}
		}
		
		return dvMod11Alias;
	}

}
