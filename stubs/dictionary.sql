-- The part of the database server's data dictionary that the translator reads, for the database
-- stand-in (PostgreSQL 15). stubs/start-db.sh loads it, as the owner, into each database it makes;
-- loading it again changes nothing.
--
-- The server fills its dictionary when a type is created (CREATE TYPE). Here a user describes a
-- type by inserting its rows, with names in upper case as the server keeps them:
--   ALL_TYPES       one row a type: OWNER, TYPE_NAME, TYPECODE ('OBJECT' or 'COLLECTION'),
--                   PREDEFINED ('NO'), FINAL, INSTANTIABLE, INCOMPLETE ('YES'/'NO'),
--                   SUPERTYPE_OWNER, SUPERTYPE_NAME (NULL without a supertype)
--   ALL_TYPE_ATTRS  one row an attribute of an object type: ATTR_NAME, ATTR_TYPE_MOD ('REF' for a
--                   REF, else NULL), ATTR_TYPE_OWNER (NULL for a built-in type), ATTR_TYPE_NAME
--                   ('VARCHAR2', 'NUMBER', 'DATE', ... or a type of the schema), ATTR_NO (1, 2,
--                   ...), INHERITED ('NO'; 'YES' for an attribute a subtype takes from its
--                   supertype)
--   ALL_COLL_TYPES  one row a collection type: COLL_TYPE ('TABLE' or 'VARYING ARRAY') and its
--                   element type ELEM_TYPE_MOD, ELEM_TYPE_OWNER, ELEM_TYPE_NAME
--   ALL_TYPE_METHODS, ALL_METHOD_RESULTS, ALL_METHOD_PARAMS  the methods of an object type, the
--                   result of each function and the parameters of each
--   ALL_OBJECTS, ALL_ARGUMENTS  PL/SQL packages and procedures, with their arguments
-- For example:
--   INSERT INTO ALL_TYPES VALUES ('SCOTT','PERSON','OBJECT','NO','YES','YES','NO',NULL,NULL);
--   INSERT INTO ALL_TYPE_ATTRS VALUES ('SCOTT','PERSON','NAME',NULL,NULL,'VARCHAR2',1,'NO');
--   INSERT INTO ALL_TYPE_ATTRS VALUES ('SCOTT','PERSON','BOSS','REF','SCOTT','PERSON',2,'NO');
--   INSERT INTO ALL_TYPES (OWNER, TYPE_NAME, TYPECODE) VALUES ('SCOTT','PEOPLE','COLLECTION');
--   INSERT INTO ALL_COLL_TYPES VALUES ('SCOTT','PEOPLE','TABLE',NULL,'SCOTT','PERSON');
--
-- Names are unquoted, so PostgreSQL keeps them in lower case, and the unquoted names of the
-- translator's queries fold the same way. Besides the tables: the view DUAL and the functions
-- NVL, DECODE and NLS_CHARSET_ID, which the queries use.

-- The one-row table of the server.
CREATE OR REPLACE VIEW DUAL AS SELECT CAST('X' AS VARCHAR(1)) AS DUMMY;

-- NVL(a, b): a, or b when a is NULL.
CREATE OR REPLACE FUNCTION NVL(a ANYCOMPATIBLE, b ANYCOMPATIBLE) RETURNS ANYCOMPATIBLE
  LANGUAGE SQL IMMUTABLE
  AS $$ SELECT COALESCE(a, b) $$;

-- DECODE(expr, search, result, default): result when expr equals search, else default. As on the
-- server, a NULL expr matches a NULL search.
CREATE OR REPLACE FUNCTION DECODE(expr ANYELEMENT, search ANYELEMENT,
                                  result ANYCOMPATIBLE, dflt ANYCOMPATIBLE) RETURNS ANYCOMPATIBLE
  LANGUAGE SQL IMMUTABLE
  AS $$ SELECT CASE WHEN expr IS NOT DISTINCT FROM search THEN result ELSE dflt END $$;

-- DECODE(expr, search1, result1, search2, result2): the result of the first search that expr
-- equals, NULL when it equals none.
CREATE OR REPLACE FUNCTION DECODE(expr ANYELEMENT, search1 ANYELEMENT, result1 ANYCOMPATIBLE,
                                  search2 ANYELEMENT, result2 ANYCOMPATIBLE) RETURNS ANYCOMPATIBLE
  LANGUAGE SQL IMMUTABLE
  AS $$ SELECT CASE WHEN expr IS NOT DISTINCT FROM search1 THEN result1
                    WHEN expr IS NOT DISTINCT FROM search2 THEN result2 END $$;

-- NLS_CHARSET_ID(name): the server's id of a character set name, NULL for a name it does not know
-- here.
CREATE OR REPLACE FUNCTION NLS_CHARSET_ID(name TEXT) RETURNS INTEGER
  LANGUAGE SQL IMMUTABLE
  AS $$ SELECT CASE UPPER(name) WHEN 'US7ASCII' THEN 1
                                WHEN 'WE8ISO8859P1' THEN 31
                                WHEN 'WE8MSWIN1252' THEN 178
                                WHEN 'UTF8' THEN 871
                                WHEN 'AL32UTF8' THEN 873 END $$;

CREATE TABLE IF NOT EXISTS ALL_TYPES
(
  OWNER           VARCHAR(128) NOT NULL,
  TYPE_NAME       VARCHAR(128) NOT NULL,
  TYPECODE        VARCHAR(128),
  PREDEFINED      VARCHAR(3) DEFAULT 'NO',
  FINAL           VARCHAR(3) DEFAULT 'YES',
  INSTANTIABLE    VARCHAR(3) DEFAULT 'YES',
  INCOMPLETE      VARCHAR(3) DEFAULT 'NO',
  SUPERTYPE_OWNER VARCHAR(128),
  SUPERTYPE_NAME  VARCHAR(128)
);

CREATE TABLE IF NOT EXISTS ALL_TYPE_ATTRS
(
  OWNER           VARCHAR(128) NOT NULL,
  TYPE_NAME       VARCHAR(128) NOT NULL,
  ATTR_NAME       VARCHAR(128) NOT NULL,
  ATTR_TYPE_MOD   VARCHAR(7),
  ATTR_TYPE_OWNER VARCHAR(128),
  ATTR_TYPE_NAME  VARCHAR(128),
  ATTR_NO         INTEGER NOT NULL,
  INHERITED       VARCHAR(3) DEFAULT 'NO'
);

CREATE TABLE IF NOT EXISTS ALL_COLL_TYPES
(
  OWNER           VARCHAR(128) NOT NULL,
  TYPE_NAME       VARCHAR(128) NOT NULL,
  COLL_TYPE       VARCHAR(128) NOT NULL,
  ELEM_TYPE_MOD   VARCHAR(7),
  ELEM_TYPE_OWNER VARCHAR(128),
  ELEM_TYPE_NAME  VARCHAR(128)
);

CREATE TABLE IF NOT EXISTS ALL_OBJECTS
(
  OWNER           VARCHAR(128) NOT NULL,
  OBJECT_NAME     VARCHAR(128) NOT NULL,
  OBJECT_TYPE     VARCHAR(23),
  STATUS          VARCHAR(7) DEFAULT 'VALID'
);

-- PACKAGE_NAME is NULL for a procedure or function outside a package. POSITION 0 is a function's
-- result, 1, 2, ... its parameters; DATA_LEVEL 0 is an argument itself (not a part of one).
CREATE TABLE IF NOT EXISTS ALL_ARGUMENTS
(
  OWNER           VARCHAR(128) NOT NULL,
  PACKAGE_NAME    VARCHAR(128),
  OBJECT_NAME     VARCHAR(128),
  OVERLOAD        INTEGER,
  ARGUMENT_NAME   VARCHAR(128),
  POSITION        INTEGER,
  SEQUENCE        INTEGER,
  DATA_LEVEL      INTEGER DEFAULT 0,
  DATA_TYPE       VARCHAR(30),
  IN_OUT          VARCHAR(9),
  TYPE_OWNER      VARCHAR(128),
  TYPE_NAME       VARCHAR(128),
  PLS_TYPE        VARCHAR(128)
);

-- METHOD_TYPE 'PUBLIC', 'MAP' or 'ORDER'; PARAMETERS counts the parameters, RESULTS is 1 for a
-- function and 0 for a procedure.
CREATE TABLE IF NOT EXISTS ALL_TYPE_METHODS
(
  OWNER           VARCHAR(128) NOT NULL,
  TYPE_NAME       VARCHAR(128) NOT NULL,
  METHOD_NAME     VARCHAR(128) NOT NULL,
  METHOD_NO       INTEGER NOT NULL,
  METHOD_TYPE     VARCHAR(6) DEFAULT 'PUBLIC',
  PARAMETERS      INTEGER NOT NULL,
  RESULTS         INTEGER NOT NULL,
  INHERITED       VARCHAR(3) DEFAULT 'NO'
);

CREATE TABLE IF NOT EXISTS ALL_METHOD_RESULTS
(
  OWNER             VARCHAR(128) NOT NULL,
  TYPE_NAME         VARCHAR(128) NOT NULL,
  METHOD_NAME       VARCHAR(128) NOT NULL,
  METHOD_NO         INTEGER NOT NULL,
  RESULT_TYPE_MOD   VARCHAR(7),
  RESULT_TYPE_OWNER VARCHAR(128),
  RESULT_TYPE_NAME  VARCHAR(128)
);

-- PARAM_MODE 'IN', 'OUT' or 'IN OUT'.
CREATE TABLE IF NOT EXISTS ALL_METHOD_PARAMS
(
  OWNER            VARCHAR(128) NOT NULL,
  TYPE_NAME        VARCHAR(128) NOT NULL,
  METHOD_NAME      VARCHAR(128) NOT NULL,
  METHOD_NO        INTEGER NOT NULL,
  PARAM_NAME       VARCHAR(128),
  PARAM_NO         INTEGER NOT NULL,
  PARAM_MODE       VARCHAR(6),
  PARAM_TYPE_MOD   VARCHAR(7),
  PARAM_TYPE_OWNER VARCHAR(128),
  PARAM_TYPE_NAME  VARCHAR(128)
);
