/*
 * Builds the starter catalogue of nail-art videos as one JSON array string. The single static
 * method creates fifty JSONObjects, puts them at indexes 0 to 49, and serializes the array in one
 * call, with no state kept between calls. Every object uses the same five keys declared at the
 * top: four hold strings and FAVORITE holds a boolean. Each entry starts with an empty image_url
 * and favorite set to false, so the result carries no thumbnail address and no favorites. The two
 * URL constants give a watch-page prefix and a thumbnail template, and both are filled from a bare
 * video id.
 */
package com.si.nailartbestvideos;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, so the class is used without an instance. The key constants are the
 * field names shared by every object in the array that createInitialJson builds.
 */
public class JsonCreator {

	/**
	 * Key for the bare video id string. It is the only per-video value that VIDEO_BASE_URL and the
	 * IMAGE_BASE_URL template need.
	 */
	public static final String VIDEO_ID = "video_id";
	/**
	 * Key for a thumbnail address. It is written for every entry, so a reader of the JSON finds
	 * the key present even though its value is blank.
	 */
	public static final String IMAGE_URL = "image_url";
	public static final String TITLE = "title";
	/**
	 * Key for the running time, kept as a minutes:seconds string rather than a number. For
	 * example, "03:25" is 3 * 60 + 25 = 205 seconds, and the largest value below, "13:22", is 802
	 * seconds. Nothing here parses it, so arithmetic on it needs a split at the colon first.
	 */
	public static final String DURATION = "duration";
	/**
	 * Key for a JSON boolean, the only one of the five keys whose value is not a string.
	 */
	public static final String FAVORITE = "favorite";
	
	/**
	 * Key name for a full watch address, separate from VIDEO_ID, which holds only the bare id.
	 */
	public static final String VIDEO_URL = "video_url";
	/**
	 * Prefix that ends in the video query parameter. Appending a bare id such as NXKULxleRFs
	 * directly after it, with no separator, gives that video's watch-page address.
	 */
	public static final String VIDEO_BASE_URL = "http://www.youtube.com/watch?v=";
	/**
	 * Thumbnail template in which the id sits in the middle of the path. The id has to be
	 * substituted for the CLIP_REPLACEMENT token rather than appended to the end.
	 */
	public static final String IMAGE_BASE_URL = "http://img.youtube.com/vi/@video_id/hqdefault.jpg";
	/**
	 * The literal placeholder embedded in IMAGE_BASE_URL, including its leading @. The two
	 * constants must change together, or a replace of this token no longer matches anything in the
	 * template.
	 */
	public static final String CLIP_REPLACEMENT = "@video_id";
	
	
	/**
	 * Returns compact JSON text for fifty objects in fixed index order, and each object is given
	 * all five keys before it is placed in the array. JSONException is declared because the
	 * org.json put calls declare it. Here every key is a non-null constant and every index is
	 * non-negative, so no call receives an argument of the kind those methods reject.
	 */
	public static String createInitialJson() throws JSONException {
		// The array is filled by explicit index, not appended to. JSONArray.put(index, value) pads
		// any skipped index with nulls and overwrites an index that is already filled. Each index
		// from 0 to 49 must therefore be used exactly once, and the result is 50 non-null entries
		// only because the highest index is 49.
		JSONArray jArray = new JSONArray();
		// A fresh JSONObject is needed for each entry. The array keeps a reference to the object,
		// so reusing one object would make every slot show the last values written.
		JSONObject jObject = new JSONObject(); 
		
		jObject.put(VIDEO_ID, "NXKULxleRFs");
		// An empty string, not an absent key, in all fifty entries. The thumbnail address is meant
		// to be built from the video id with IMAGE_BASE_URL.
		jObject.put(IMAGE_URL, "");
		jObject.put(TITLE, "Fun and Easy Splatter Party Nail Tutorial");
		// A display string in mm:ss form: "01:59" is 119 seconds.
		jObject.put(DURATION, "01:59");
		// Written as a JSON boolean, so a reader gets false with getBoolean, not the text "false".
		jObject.put(FAVORITE, false);
		
		// The index matches the jObject suffix, and this pairing continues up to jObject49 at
		// index 49. When adding or removing an entry, keep the suffix and index in step so that no
		// gap or overwrite appears.
		jArray.put(0, jObject);
		
		JSONObject jObject1 = new JSONObject(); 
		
		jObject1.put(VIDEO_ID, "OO3NO29L50U");
		jObject1.put(IMAGE_URL, "");
		jObject1.put(TITLE, "Valentine's Day Water Marble Nail Art Tutorial");
		jObject1.put(DURATION, "03:25");
		jObject1.put(FAVORITE, false);
		
		jArray.put(1, jObject1);
		
		JSONObject jObject2 = new JSONObject(); 
		
		jObject2.put(VIDEO_ID, "2kcdt4_5Ncc");
		jObject2.put(IMAGE_URL, "");
		jObject2.put(TITLE, "Newspaper Nail Art");
		jObject2.put(DURATION, "01:13");
		jObject2.put(FAVORITE, false);
		
		jArray.put(2, jObject2);
		
		JSONObject jObject3 = new JSONObject(); 
		
		jObject3.put(VIDEO_ID, "QG7fucu6tWU");
		jObject3.put(IMAGE_URL, "");
		jObject3.put(TITLE, "Teach yourself ArtNails 2 at www.ArtNails.com");
		jObject3.put(DURATION, "03:53");
		jObject3.put(FAVORITE, false);
		
		jArray.put(3, jObject3);
		
		JSONObject jObject4 = new JSONObject(); 
		
		jObject4.put(VIDEO_ID, "D9A_9FH7e-A");
		jObject4.put(IMAGE_URL, "");
		jObject4.put(TITLE, "Water Marble Nail Art");
		jObject4.put(DURATION, "02:49");
		jObject4.put(FAVORITE, false);
		
		jArray.put(4, jObject4);
		
		JSONObject jObject5 = new JSONObject(); 
		
		jObject5.put(VIDEO_ID, "_H6fNpNvXdc");
		jObject5.put(IMAGE_URL, "");
		jObject5.put(TITLE, "Sweets: Sodas: *Fanta Nail Art Design*");
		jObject5.put(DURATION, "03:21");
		jObject5.put(FAVORITE, false);
		
		jArray.put(5, jObject5);
		
		JSONObject jObject6 = new JSONObject(); 
		
		jObject6.put(VIDEO_ID, "GAahjbYxC5g");
		jObject6.put(IMAGE_URL, "");
		jObject6.put(TITLE, "Extreme Green Water Marble Nail Art Tutorial - Addicted to Color Series");
		jObject6.put(DURATION, "04:16");
		jObject6.put(FAVORITE, false);
		
		jArray.put(6, jObject6);
		
		JSONObject jObject7 = new JSONObject(); 
		
		jObject7.put(VIDEO_ID, "2Y2Zkj0-MOA");
		jObject7.put(IMAGE_URL, "");
		jObject7.put(TITLE, "Party-Christmas Nails");
		jObject7.put(DURATION, "01:11");
		jObject7.put(FAVORITE, false);
		
		jArray.put(7, jObject7);
		
		JSONObject jObject8 = new JSONObject(); 
		
		jObject8.put(VIDEO_ID, "e6S22F5TLcg");
		jObject8.put(IMAGE_URL, "");
		jObject8.put(TITLE, "Nail art : Water Marble Swirl design (Spirale)");
		jObject8.put(DURATION, "01:32");
		jObject8.put(FAVORITE, false);
		
		jArray.put(8, jObject8);
		
		JSONObject jObject9 = new JSONObject(); 
		
		jObject9.put(VIDEO_ID, "dtjQi1pHls4");
		jObject9.put(IMAGE_URL, "");
		jObject9.put(TITLE, "water nail art: neon flower nails");
		jObject9.put(DURATION, "02:53");
		jObject9.put(FAVORITE, false);
		
		jArray.put(9, jObject9);
		
		JSONObject jObject10 = new JSONObject(); 
		
		jObject10.put(VIDEO_ID, "1mYnXQbAq-I");
		jObject10.put(IMAGE_URL, "");
		jObject10.put(TITLE, "Cute & Easy Panda Nail Art");
		jObject10.put(DURATION, "01:34");
		jObject10.put(FAVORITE, false);
		
		jArray.put(10, jObject10);
				
		JSONObject jObject11 = new JSONObject(); 
		
		jObject11.put(VIDEO_ID, "6B7fZf51dCc");
		jObject11.put(IMAGE_URL, "");
		jObject11.put(TITLE, "nail art");
		jObject11.put(DURATION, "06:34");
		jObject11.put(FAVORITE, false);
		
		jArray.put(11, jObject11);
		
		JSONObject jObject12 = new JSONObject(); 
		
		jObject12.put(VIDEO_ID, "Aak2q1vea-0");
		jObject12.put(IMAGE_URL, "");
		jObject12.put(TITLE, "Bumblebee Water Marble Nail Art Tutorial (Water Marble March #8)");
		jObject12.put(DURATION, "03:43");
		jObject12.put(FAVORITE, false);
		
		jArray.put(12, jObject12);
		
		JSONObject jObject13 = new JSONObject(); 
		
		jObject13.put(VIDEO_ID, "8Viul29n3YM");
		jObject13.put(IMAGE_URL, "");
		jObject13.put(TITLE, "Water Marble Nail Art - White and Purple");
		jObject13.put(DURATION, "02:28");
		jObject13.put(FAVORITE, false);
		
		jArray.put(13, jObject13);
		
		JSONObject jObject14 = new JSONObject(); 
		
		jObject14.put(VIDEO_ID, "F1k1M9b6GMI");
		jObject14.put(IMAGE_URL, "");
		jObject14.put(TITLE, "Poolside Neon Rainbow (#2) Water Marble Nail Art Tutorial");
		jObject14.put(DURATION, "03:05");
		jObject14.put(FAVORITE, false);
		
		jArray.put(14, jObject14);
		
		JSONObject jObject15 = new JSONObject(); 
		
		jObject15.put(VIDEO_ID, "2yJiatiheOk");
		jObject15.put(IMAGE_URL, "");
		jObject15.put(TITLE, "Retro Bow and Polka Dot Nail Art Tutorial");
		jObject15.put(DURATION, "11:24");
		jObject15.put(FAVORITE, false);
		
		jArray.put(15, jObject15);
		
		JSONObject jObject16 = new JSONObject(); 
		
		jObject16.put(VIDEO_ID, "9jUUHP1CSzM");
		jObject16.put(IMAGE_URL, "");
		// Titles ending in three dots store the dots as literal text. Nothing here shortens, trims
		// or validates titles, so each stored string is exactly the literal written.
		jObject16.put(TITLE, "Hammer! Anleitung Nailart selber machen mit witadonails! Nageldesign Naildesign...");
		jObject16.put(DURATION, "09:19");
		jObject16.put(FAVORITE, false);
		
		jArray.put(16, jObject16);
		
		JSONObject jObject17 = new JSONObject(); 
		
		jObject17.put(VIDEO_ID, "6RusAOdq6Wc");
		jObject17.put(IMAGE_URL, "");
		jObject17.put(TITLE, "Rainbow Flower Water Marble");
		jObject17.put(DURATION, "05:54");
		jObject17.put(FAVORITE, false);
		
		jArray.put(17, jObject17);
		
		JSONObject jObject18 = new JSONObject(); 
		
		jObject18.put(VIDEO_ID, "gFw5jAinrRQ");
		jObject18.put(IMAGE_URL, "");
		// This title contains a non-ASCII letter. The method returns a Java String, so any code
		// that turns it into bytes needs a Unicode encoding to keep that letter intact.
		jObject18.put(TITLE, "Animal Prints Nail Art Tutorial / Arte para las uñas con dibujos de manchas de...");
		jObject18.put(DURATION, "02:14");
		jObject18.put(FAVORITE, false);
		
		jArray.put(18, jObject18);
		
		JSONObject jObject19 = new JSONObject(); 
		
		jObject19.put(VIDEO_ID, "1Iju9NZ3noM");
		jObject19.put(IMAGE_URL, "");
		jObject19.put(TITLE, "Summer Lily Nail Art Design Tutorial (Perfect for short nails!)");
		jObject19.put(DURATION, "05:13");
		jObject19.put(FAVORITE, false);
		
		jArray.put(19, jObject19);
		
		JSONObject jObject20 = new JSONObject(); 
		
		jObject20.put(VIDEO_ID, "reVsagoJEmo");
		jObject20.put(IMAGE_URL, "");
		// A leading # or other punctuation in a title is plain string content to JSONObject and
		// gets only normal JSON string escaping.
		jObject20.put(TITLE, "# 20 HOW TO | Water Marble Nail Art Tutorial - 5 Designs");
		jObject20.put(DURATION, "13:22");
		jObject20.put(FAVORITE, false);
		
		jArray.put(20, jObject20);
		
		JSONObject jObject21 = new JSONObject(); 
		
		jObject21.put(VIDEO_ID, "gFw5jAinrRQ");
		jObject21.put(IMAGE_URL, "");
		jObject21.put(TITLE, "Animal Prints Nail Art Tutorial / Arte para las uñas con dibujos de manchas de...");
		jObject21.put(DURATION, "02:14");
		jObject21.put(FAVORITE, false);
		
		jArray.put(21, jObject21);
		
		JSONObject jObject22 = new JSONObject(); 
		
		jObject22.put(VIDEO_ID, "SdHlNMPFr_Y");
		jObject22.put(IMAGE_URL, "");
		jObject22.put(TITLE, "Hello Kitty French Nails");
		jObject22.put(DURATION, "02:10");
		jObject22.put(FAVORITE, false);
		
		jArray.put(22, jObject22);
		
		JSONObject jObject23 = new JSONObject(); 
		
		jObject23.put(VIDEO_ID, "6UCqBFMl4RI");
		jObject23.put(IMAGE_URL, "");
		jObject23.put(TITLE, "Strawberry Pink Gingham Nail Tutorial");
		jObject23.put(DURATION, "02:46");
		jObject23.put(FAVORITE, false);
		
		jArray.put(23, jObject23);
		
		JSONObject jObject24 = new JSONObject(); 
		
		jObject24.put(VIDEO_ID, "3EMgt4_jW5U");
		jObject24.put(IMAGE_URL, "");
		jObject24.put(TITLE, "Easy Galaxy Nail Art");
		jObject24.put(DURATION, "03:12");
		jObject24.put(FAVORITE, false);
		
		jArray.put(24, jObject24);
		
		JSONObject jObject25 = new JSONObject(); 
		
		jObject25.put(VIDEO_ID, "_e0hewa7iY0");
		jObject25.put(IMAGE_URL, "");
		jObject25.put(TITLE, "Angry Birds Nail Art");
		jObject25.put(DURATION, "01:54");
		jObject25.put(FAVORITE, false);
		
		jArray.put(25, jObject25);
		
		JSONObject jObject26 = new JSONObject(); 
		
		jObject26.put(VIDEO_ID, "WAPAH1NGngg");
		jObject26.put(IMAGE_URL, "");
		jObject26.put(TITLE, "Flower Nail Designs");
		jObject26.put(DURATION, "11:25");
		jObject26.put(FAVORITE, false);
		
		jArray.put(26, jObject26);
		
		JSONObject jObject27 = new JSONObject(); 
		
		jObject27.put(VIDEO_ID, "bOFO5-BxKTs");
		jObject27.put(IMAGE_URL, "");
		jObject27.put(TITLE, "4th of July Red, White & Blue Stripes Water Marble Nail Art Tutorial");
		jObject27.put(DURATION, "03:52");
		jObject27.put(FAVORITE, false);
		
		jArray.put(27, jObject27);
		
		JSONObject jObject28 = new JSONObject(); 
		
		jObject28.put(VIDEO_ID, "G-0j3vsd2-g");
		jObject28.put(IMAGE_URL, "");
		jObject28.put(TITLE, "Hot Pink and Black Nail Design Tutorial!");
		jObject28.put(DURATION, "07:20");
		jObject28.put(FAVORITE, false);
		
		jArray.put(28, jObject28);
		
		JSONObject jObject29 = new JSONObject(); 
		
		jObject29.put(VIDEO_ID, "iSph2I-LLKs");
		jObject29.put(IMAGE_URL, "");
		jObject29.put(TITLE, "Minnie Mouse Nail Art");
		jObject29.put(DURATION, "03:04");
		jObject29.put(FAVORITE, false);
		
		jArray.put(29, jObject29);

		JSONObject jObject30 = new JSONObject(); 
		
		jObject30.put(VIDEO_ID, "Mgi3pwDKhDA");
		jObject30.put(IMAGE_URL, "");
		jObject30.put(TITLE, "Cute Strawberry Nail Art");
		jObject30.put(DURATION, "03:01");
		jObject30.put(FAVORITE, false);

		jArray.put(30, jObject30);
		
		JSONObject jObject31 = new JSONObject(); 
		
		jObject31.put(VIDEO_ID, "vuHK6V79uIg");
		jObject31.put(IMAGE_URL, "");
		jObject31.put(TITLE, "Christmas Poinsettia Water Marble Nail Art Tutorial");
		jObject31.put(DURATION, "04:59");
		jObject31.put(FAVORITE, false);

		jArray.put(31, jObject31);
		
		JSONObject jObject32 = new JSONObject(); 
		
		jObject32.put(VIDEO_ID, "Ay99VIxzwmo");
		jObject32.put(IMAGE_URL, "");
		jObject32.put(TITLE, "Flower Nail Art");
		jObject32.put(DURATION, "02:08");
		jObject32.put(FAVORITE, false);

		jArray.put(32, jObject32);
		
		JSONObject jObject33 = new JSONObject(); 
		
		jObject33.put(VIDEO_ID, "UwxoSMup9A8");
		jObject33.put(IMAGE_URL, "");
		jObject33.put(TITLE, "Nail Art - Wild Flower (Diseño de Uñas - Flor Salvaje)");
		jObject33.put(DURATION, "04:27");
		jObject33.put(FAVORITE, false);

		jArray.put(33, jObject33);
		
		JSONObject jObject34 = new JSONObject(); 
		
		jObject34.put(VIDEO_ID, "N2GhWwG_CQQ");
		jObject34.put(IMAGE_URL, "");
		jObject34.put(TITLE, "DRIPPING PAINT Nail Art");
		jObject34.put(DURATION, "01:32");
		jObject34.put(FAVORITE, false);

		jArray.put(34, jObject34);
		
		JSONObject jObject35 = new JSONObject(); 
		
		jObject35.put(VIDEO_ID, "p05QLmR3fzw");
		jObject35.put(IMAGE_URL, "");
		jObject35.put(TITLE, "Nailart zum Nachmachen - tolle Pinsel von Witadonails für profissionelles Design");
		jObject35.put(DURATION, "03:24");
		jObject35.put(FAVORITE, false);

		jArray.put(35, jObject35);
		
		JSONObject jObject36 = new JSONObject(); 
		
		jObject36.put(VIDEO_ID, "U7bwL2S7auk");
		jObject36.put(IMAGE_URL, "");
		jObject36.put(TITLE, "Water Marble For Short Nails, Black & White Swirl Nail Art Design Tutorial How...");
		jObject36.put(DURATION, "05:52");
		jObject36.put(FAVORITE, false);

		jArray.put(36, jObject36);
		
		JSONObject jObject37 = new JSONObject(); 
		
		jObject37.put(VIDEO_ID, "FvTW4QOEhW8");
		jObject37.put(IMAGE_URL, "");
		jObject37.put(TITLE, "Pink / Black Hearts Nail Art Design Tutorial");
		jObject37.put(DURATION, "03:56");
		jObject37.put(FAVORITE, false);

		jArray.put(37, jObject37);
		
		JSONObject jObject38 = new JSONObject(); 
		
		jObject38.put(VIDEO_ID, "LHJHLS1gttE");
		jObject38.put(IMAGE_URL, "");
		jObject38.put(TITLE, "Formal Event Black & White Nail Art Design Tutorial");
		jObject38.put(DURATION, "02:53");
		jObject38.put(FAVORITE, false);

		jArray.put(38, jObject38);
		
		JSONObject jObject39 = new JSONObject(); 
		
		jObject39.put(VIDEO_ID, "_A3rSFfnURE");
		jObject39.put(IMAGE_URL, "");
		jObject39.put(TITLE, "Hunger Games Nail Art: Flame Marble Tips, (Level 1)");
		jObject39.put(DURATION, "09:13");
		jObject39.put(FAVORITE, false);

		jArray.put(39, jObject39);
		
		JSONObject jObject40 = new JSONObject(); 
		
		jObject40.put(VIDEO_ID, "KXd_nxlEuKA");
		jObject40.put(IMAGE_URL, "");
		jObject40.put(TITLE, "Easy Nail Art: Polka Dot Nails for Beginners");
		jObject40.put(DURATION, "02:17");
		jObject40.put(FAVORITE, false);

		jArray.put(40, jObject40);
		
		JSONObject jObject41 = new JSONObject(); 
		
		jObject41.put(VIDEO_ID, "u-Dpfs8FtYo");
		jObject41.put(IMAGE_URL, "");
		jObject41.put(TITLE, "How to make pink 3D acrylic roses");
		jObject41.put(DURATION, "11:44");
		jObject41.put(FAVORITE, false);

		jArray.put(41, jObject41);
		
		JSONObject jObject42 = new JSONObject(); 
		
		jObject42.put(VIDEO_ID, "IoorwyUFNJE");
		jObject42.put(IMAGE_URL, "");
		jObject42.put(TITLE, "nail art design 2");
		jObject42.put(DURATION, "02:28");
		jObject42.put(FAVORITE, false);

		jArray.put(42, jObject42);
		
		JSONObject jObject43 = new JSONObject(); 
		
		jObject43.put(VIDEO_ID, "tO3TCTnBnWo");
		jObject43.put(IMAGE_URL, "");
		jObject43.put(TITLE, "Nautical Nail Art");
		jObject43.put(DURATION, "01:37");
		jObject43.put(FAVORITE, false);

		jArray.put(43, jObject43);
		
		JSONObject jObject44 = new JSONObject(); 
		
		jObject44.put(VIDEO_ID, "wcmO0R3Kqzo");
		jObject44.put(IMAGE_URL, "");
		jObject44.put(TITLE, "Newspaper Nail Art Tutorial");
		jObject44.put(DURATION, "01:34");
		jObject44.put(FAVORITE, false);

		jArray.put(44, jObject44);
		
		JSONObject jObject45 = new JSONObject(); 
		
		jObject45.put(VIDEO_ID, "cMZN7xK_k40");
		jObject45.put(IMAGE_URL, "");
		jObject45.put(TITLE, "M&M Nail Art");
		jObject45.put(DURATION, "01:52");
		jObject45.put(FAVORITE, false);

		jArray.put(45, jObject45);
		
		JSONObject jObject46 = new JSONObject(); 
		
		jObject46.put(VIDEO_ID, "wX_STg1ZsjQ");
		jObject46.put(IMAGE_URL, "");
		jObject46.put(TITLE, "Black and Teal Nail Design for Short Nails (Requested)");
		jObject46.put(DURATION, "02:50");
		jObject46.put(FAVORITE, false);

		jArray.put(46, jObject46);
		
		JSONObject jObject47 = new JSONObject(); 
		
		jObject47.put(VIDEO_ID, "9DsG7GrLJUw");
		jObject47.put(IMAGE_URL, "");
		jObject47.put(TITLE, "How to Apply Acrylic Nails on Short Bitten Nails Tutorial Video by Naio Nails");
		jObject47.put(DURATION, "08:35");
		jObject47.put(FAVORITE, false);

		jArray.put(47, jObject47);
		
		JSONObject jObject48 = new JSONObject(); 
		
		jObject48.put(VIDEO_ID, "Fhg8U1vRQ0A");
		jObject48.put(IMAGE_URL, "");
		jObject48.put(TITLE, "Dripping Paint Nail Art Tutorial");
		jObject48.put(DURATION, "01:45");
		jObject48.put(FAVORITE, false);

		jArray.put(48, jObject48);
		
		JSONObject jObject49 = new JSONObject(); 
		
		jObject49.put(VIDEO_ID, "lgukFFlohSQ");
		jObject49.put(IMAGE_URL, "");
		jObject49.put(TITLE, "Paint Splatter Nails");
		jObject49.put(DURATION, "02:45");
		jObject49.put(FAVORITE, false);

		jArray.put(49, jObject49);
		
		// Produces compact text with no indentation. JSONObject does not promise any key order
		// inside each object, so a reader should look fields up by key name rather than by
		// position.
		return jArray.toString();
	}
}
