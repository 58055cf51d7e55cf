/*
 * Validates a JSON update manifest and turns it into a DownloadRequest, or returns a ParseFailure
 * naming the first rule broken. Checks run in a fixed order: JSON syntax first, then schema and
 * publish date in strict mode only, then version code, version name, HTTPS url, SHA-256 hex, and
 * finally mirrors. Each check returns as soon as it fails, so the reason code is always the
 * earliest failing check.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public abstract class UpdateManifestParser {
   /**
    * Digits with no leading zero and at least one digit: "7" and "120" match, while "0", "012" and
    * "" do not.
    */
   public static final RegexHolder positiveIntegerPattern = new RegexHolder("^[1-9][0-9]*$");

   /**
    * Matches '0' through '9', since ':' is the character right after '9'.
    */
   public static final boolean isAsciiDigit(char c) {
      return '0' <= c && c < ':';
   }

   // Validates an update manifest; strict mode also requires schema, release date and both mirrors.
   public static final ParseResult parseManifest(String json, boolean strict) {
      LinkedHashMap manifest;
      try {
         // Any syntax error becomes a single failure code; exceptions of other types are not
         // caught here.
         manifest = new JsonParser(json).parseObject();
      } catch (JsonFormatException e) {
         return new ParseFailure("malformed_json");
      }

      if (strict) {
         Object schemaValue = manifest.get("schema_version");
         JsonNumber schema;
         if (schemaValue instanceof JsonNumber) {
            schema = (JsonNumber) schemaValue;
         } else {
            schema = null;
         }

         // The schema must be a JSON number whose text is exactly "1"; a JSON string "1" fails the
         // type check first.
         if (!Equality.equal(schema != null ? schema.value : null, "1")) {
            return new ParseFailure("release_schema_unknown");
         }

         Object publishedValue = manifest.get("published_at");
         StringValue published;
         if (publishedValue instanceof StringValue) {
            published = (StringValue) publishedValue;
         } else {
            published = null;
         }

         if (published == null) {
            return new ParseFailure("release_date_missing");
         }

         String publishedAt = published.value;
         // Only the shape is checked: a four-digit year, two-digit fields, a literal T and a
         // trailing Z. Fractional seconds or an offset fail, while an out-of-range field such as
         // month 13 passes.
         Pattern pattern = Pattern.compile("^\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}Z$");
         if (!pattern.matcher(publishedAt).matches()) {
            return new ParseFailure("release_date_invalid");
         }
      }

      Object versionCodeValue = manifest.get("version_code");
      JsonNumber versionCodeNumber;
      if (versionCodeValue instanceof JsonNumber) {
         versionCodeNumber = (JsonNumber) versionCodeValue;
      } else {
         versionCodeNumber = null;
      }

      if (versionCodeNumber == null) {
         return new ParseFailure("version_code_not_integer");
      }

      String versionCodeText = versionCodeNumber.value;
      RegexHolder positiveInteger = positiveIntegerPattern;
      // The regex runs before parsing so that signs, zeros, decimals and exponents get their own
      // code. A well-formed digit string that parseIntOrNull cannot turn into an Integer is
      // reported as out of range.
      if (!((Pattern) positiveInteger.value).matcher(versionCodeText).matches()) {
         return new ParseFailure("version_code_not_positive_integer");
      }

      Integer parsedVersionCode = Numbers.parseIntOrNull(versionCodeText);
      if (parsedVersionCode == null) {
         return new ParseFailure("version_code_out_of_range");
      }

      int versionCode = parsedVersionCode;
      Object versionNameValue = manifest.get("version_name");
      StringValue versionNameString;
      if (versionNameValue instanceof StringValue) {
         versionNameString = (StringValue) versionNameValue;
      } else {
         versionNameString = null;
      }

      if (versionNameString == null) {
         return new ParseFailure("version_name_not_non_empty_string");
      }

      String versionName = versionNameString.value;
      // A blank name (empty or whitespace only) is folded into the same failure as a missing or
      // non-string name.
      if (Strings.isBlank(versionName)) {
         versionName = null;
      }

      if (versionName == null) {
         return new ParseFailure("version_name_not_non_empty_string");
      }

      Object urlValue = manifest.get("url");
      StringValue urlString;
      if (urlValue instanceof StringValue) {
         urlString = (StringValue) urlValue;
      } else {
         urlString = null;
      }

      if (urlString == null) {
         return new ParseFailure("url_not_string");
      }

      String url = urlString.value;
      if (!ApkDownloader.isHttpsUrl(url)) {
         return new ParseFailure("url_not_https");
      }

      Object shaValue = manifest.get("sha256");
      StringValue shaString;
      if (shaValue instanceof StringValue) {
         shaString = (StringValue) shaValue;
      } else {
         shaString = null;
      }

      if (shaString == null) {
         return new ParseFailure("sha256_not_string");
      }

      String sha256 = shaString.value;
      // The hash must be exactly 64 characters, each 0-9, a-f or A-F; ':', 'g' and 'G' are the
      // exclusive upper bounds. Mixed case is accepted and lowercased in the result.
      if (sha256.length() != 64) {
         return new ParseFailure("sha256_not_hex64");
      }

      for (int i = 0; i < sha256.length(); i++) {
         char c = sha256.charAt(i);
         if (('0' > c || c >= ':') && ('a' > c || c >= 'g') && ('A' > c || c >= 'G')) {
            return new ParseFailure("sha256_not_hex64");
         }
      }

      Object mirrorsValue = manifest.get("mirrors");
      JsonObject mirrorsObject;
      if (mirrorsValue instanceof JsonObject) {
         mirrorsObject = (JsonObject) mirrorsValue;
      } else {
         mirrorsObject = null;
      }

      Map mirrors;
      // A mirrors value that is absent or not an object ends up as a null map here.
      if (mirrorsObject != null) {
         mirrors = mirrorsObject.members;
      } else {
         mirrors = null;
      }

      String domesticUrl = null;
      // Mirrors are validated when strict, or whenever they are present. In strict mode a null map
      // leaves overseas null and fails as overseas_missing. A non-strict manifest without mirrors
      // skips this block and keeps a null domestic url.
      if (strict || mirrors != null) {
         JsonValue overseasValue;
         if (mirrors != null) {
            overseasValue = (JsonValue) mirrors.get("overseas");
         } else {
            overseasValue = null;
         }

         JsonObject overseas;
         if (overseasValue instanceof JsonObject) {
            overseas = (JsonObject) overseasValue;
         } else {
            overseas = null;
         }

         if (overseas == null || overseas.members == null) {
            return new ParseFailure("overseas_missing");
         }

         Map overseasFields = overseas.members;
         Object overseasLabelValue = overseasFields.get("label");
         StringValue overseasLabel;
         if (overseasLabelValue instanceof StringValue) {
            overseasLabel = (StringValue) overseasLabelValue;
         } else {
            overseasLabel = null;
         }

         // The overseas label must equal a fixed text exactly; a missing or non-string label fails
         // too.
         if (!Equality.equal(overseasLabel != null ? overseasLabel.value : null, "海外下载")) {
            return new ParseFailure("overseas_identity_invalid");
         }

         Object overseasUrlValue = overseasFields.get("url");
         StringValue overseasUrl;
         if (overseasUrlValue instanceof StringValue) {
            overseasUrl = (StringValue) overseasUrlValue;
         } else {
            overseasUrl = null;
         }

         // The overseas mirror must repeat the top-level url exactly, and that url must also pass
         // Toolkit.matchesVersion against the version name.
         if (!Equality.equal(overseasUrl != null ? overseasUrl.value : null, url) || !Toolkit.matchesVersion(url, versionName)) {
            return new ParseFailure("overseas_identity_invalid");
         }

         // The map is non-null here, because a null map would already have returned
         // overseas_missing.
         JsonValue domestic = (JsonValue) mirrors.get("domestic");
         // An absent domestic key is tolerated only outside strict mode, and domesticUrl then
         // stays null.
         if (domestic == null) {
            if (strict) {
               return new ParseFailure("domestic_field_missing");
            }
         } else if (domestic instanceof JsonLiteral) {
            if (!((JsonLiteral) domestic).content.equals("null")) {
               return new ParseFailure("domestic_invalid");
            }
         } else if (domestic instanceof JsonObject) {
            Map domesticFields = ((JsonObject) domestic).members;
            Object domesticUrlValue = domesticFields.get("url");
            StringValue domesticUrlString;
            if (domesticUrlValue instanceof StringValue) {
               domesticUrlString = (StringValue) domesticUrlValue;
            } else {
               domesticUrlString = null;
            }

            if (domesticUrlString != null) {
               domesticUrl = domesticUrlString.value;
            } else {
               domesticUrl = null;
            }

            Object domesticLabelValue = domesticFields.get("label");
            StringValue domesticLabel;
            if (domesticLabelValue instanceof StringValue) {
               domesticLabel = (StringValue) domesticLabelValue;
            } else {
               domesticLabel = null;
            }

            // A domestic mirror object needs its own fixed label, a string url and a version
            // match; if any is missing the whole manifest fails.
            if (!Equality.equal(domesticLabel != null ? domesticLabel.value : null, "国内下载") || domesticUrl == null || !Toolkit.matchesVersion(domesticUrl, versionName)) {
               return new ParseFailure("domestic_identity_invalid");
            }
         } else {
            return new ParseFailure("domestic_invalid");
         }
      }

      // The hash is lowercased with Locale.ROOT so the result does not depend on the device
      // locale. domesticUrl is set only when a valid domestic object was given.
      return new ParseSuccess(new DownloadRequest(versionCode, versionName, url, sha256.toLowerCase(Locale.ROOT), domesticUrl));
   }
}
