package com.quaredex.process;

import java.io.Serializable;

/**
 * Enumerates subsets of input as bitmasks N counting up from 1, where bit i selects input[i]. With
 * r != 0, only subsets of exactly r elements are produced. For example, {a,b,c} with r=2 gives
 * masks 3, 5 and 6, which are {a,b}, {a,c} and {b,c}.
 */
public class Combination implements Serializable{

	private static final long serialVersionUID = 1L;
	private int r; 
	private String[] input; 
	private int MAX; 
	private int N; 

	public Combination(String[] entrada, int r) { 
		this.r = r;
		this.input = entrada;
		// Only the bit at position length is cleared, so N & MAX first becomes 0 at N = 2^length.
		// For length 3 the walk stops at N=8. An empty input stops at once.
		this.MAX = ~(1 << entrada.length);
		this.N = 1;
	}

	/**
	 * Moves N forward to the next mask with r set bits. With r != 0, call this before next,
	 * because next uses N exactly as it stands.
	 */
	public boolean hasNext() {

		if (r != 0) {
			while ((this.N & this.MAX) != 0 && countbits() != r) {
				this.N++;
			}
		}
		// keep generating all numbers until the N exceeds the MAX
		return (this.N & this.MAX) != 0; 

	}

	private int countbits() {
		int c = 0; 

		for (int i = 1; (MAX & i) != 0; i <<=1) { 
			if ((N & i) != 0) 
				c++; 
		}

		return c;
	}

	public int getLength() {
		if (this.r != 0) {
			return this.r;
		} else {
			return countbits();
		}
	}

	public String[] next() { 
		String[] output = new String[getLength()]; 
		int i = 0; 
		int j = 0;
		int indexInput = 0;

		// each set bit of N selects the input element at the same position
		for (i = 1; (MAX & i) != 0; i <<= 1) { 
			if ((N & i) != 0)
			{ 
				output[j] = this.input[indexInput]; 
				j++; 
			} 
			indexInput++;
		}

		this.N++;
		return output;
	}
}
