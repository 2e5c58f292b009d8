/*
 * Holds a fixed in-memory catalogue of CatItem entries in a static list and finds entries by id.
 * LoadModel must run before GetbyId, because Items stays null until then.
 */
package com.application.imagestorybook;

import java.util.ArrayList;

public class Model {

	public static ArrayList<CatItem> Items;

	/**
	 * Scans the list in order and returns the first item whose Id equals the argument, or null
	 * when none does; for example, 7 finds the seventh entry added and 26 gives null.
	 */
	public static CatItem GetbyId(int Id) {
		for (CatItem Item : Items) {

			if (Item.Id == Id)
				return Item;

		}

		return null;
	}

	public static void LoadModel() {
		// Each call builds a new list, so calling LoadModel twice still leaves 25 entries, not 50.
		Items = new ArrayList<CatItem>();

		// Each entry passes a number from 1 to 25 in order, an image file name, a third string
		// equal to that file name without .png, and the key CAT followed by the same number.
		Items.add(new CatItem(1, "Sally.png", "Sally", "CAT1"));
		Items.add(new CatItem(2, "Luigi.png", "Luigi", "CAT2"));
		Items.add(new CatItem(3, "Jeff Gorvette.png", "Jeff Gorvette", "CAT3"));
		Items.add(new CatItem(4, "Jackson Storm.png", "Jackson Storm", "CAT4"));
		Items.add(new CatItem(5, "Guido.png", "Guido", "CAT5"));

	
		Items.add(new CatItem(6, "Fillmore.png", "Fillmore", "CAT6"));
		Items.add(new CatItem(7, "Flo.png", "Flo", "CAT7"));
		Items.add(new CatItem(8, "Dusty Rust-eze.png", "Dusty Rust-eze",
				"CAT8"));
		Items.add(new CatItem(9, "Darrell Cartrip.png", "Darrell Cartrip",
				"CAT9"));
		Items.add(new CatItem(10, "Lizzie.png", "Lizzie", "CAT10"));
		Items.add(new CatItem(11, "Cruz Ramirez.png", "Cruz Ramirez", "CAT11"));
		Items.add(new CatItem(12, "Chick Hicks.png", "Chick Hicks", "CAT12"));
		Items.add(new CatItem(13, "Bob Cutlass.png", "Bob Cutlass", "CAT13"));
		Items.add(new CatItem(14, "Miss Fritter.png", "Miss Fritter", "CAT14"));
		Items.add(new CatItem(15, "Sarge.png", "Sarge", "CAT15"));
		Items.add(new CatItem(16, "Mack.png", "Mack", "CAT16"));
		Items.add(new CatItem(17, "Tex Dinoco.png", "Tex Dinoco", "CAT17"));
		Items.add(new CatItem(18, "Sheriff.png", "Sheriff", "CAT18"));
		Items.add(new CatItem(19, "Rusty Rust-eze.png", "Rusty Rust-eze",
				"CAT19"));
		Items.add(new CatItem(20, "Ramone.png", "Ramone", "CAT20"));
		Items.add(new CatItem(21, "Natalie Certain.png", "Natalie Certain",
				"CAT21"));
		Items.add(new CatItem(22, "Lightning McQueen.png",
				"Lightning McQueen", "CAT22"));
		Items.add(new CatItem(23, "Tow Mater.png", "Tow Mater", "CAT23"));
		Items.add(new CatItem(24, "Strip Weathers.png", "Strip Weathers",
				"CAT24"));
		Items.add(new CatItem(25, "Sterling.png", "Sterling", "CAT25"));
		
		
	}
}
