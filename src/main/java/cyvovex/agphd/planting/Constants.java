/*
 * Holds one mutable static string: the base URL of the planting service API.
 */
package cyvovex.agphd.planting;

public class Constants {

    public static String BASE_URL = "http://planting-service.example/api/";

}
